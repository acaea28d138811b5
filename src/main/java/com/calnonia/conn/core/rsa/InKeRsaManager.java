/*
 * Stores the Context given at construction in a public final field.
 */
package com.calnonia.conn.core.rsa;

import android.content.Context;

public class InKeRsaManager {

    public final Context context;

    public InKeRsaManager(Context context){
        this.context = context;
    }
}

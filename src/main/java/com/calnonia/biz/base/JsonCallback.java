/*
 * Callback that receives a result as a parsed JSON object.
 */
package com.calnonia.biz.base;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject jSONObject);
}

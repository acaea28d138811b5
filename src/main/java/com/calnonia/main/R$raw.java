/*
 * Holds one int identifier, media_luck_reward, in a non-instantiable class.
 */
package com.calnonia.main;

public final class R$raw {
    public static int media_luck_reward = 2131886082;

    private R$raw() {
    }
}

/*
 * Static int identifier for one XML resource, with no instances possible from outside.
 */
package com.calnonia.main;

public final class R$xml {
    public static int data_extraction_rules = 2132148226;

    private R$xml() {
    }
}

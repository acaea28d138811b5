/*
 * Decoration view model for the car tab, built with CarTabType.INSTANCE passed to its superclass.
 */
package com.calnonia.dec.tab.car;

import com.calnonia.dec.DecorationViewModel;

import decoration.CarTabType;

/**
 * 座驾 Tab
 */
public final class CarTabDelegate extends DecorationViewModel {

    public CarTabDelegate() {
        super(CarTabType.INSTANCE);
    }
}

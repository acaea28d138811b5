/*
 * Declares an abstract subclass of r_2 that adds no members of its own.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.seat.adapter;

import androidx.camera.core.impl.utils.r_2;

public abstract class SeatAdapterBase extends r_2 {
}

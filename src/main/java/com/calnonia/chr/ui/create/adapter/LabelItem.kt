/*
 * A selectable label whose text comes from its map; selection starts false.
 */
package com.calnonia.chr.ui.create.adapter

class LabelItem(val item:Map<String, String>){
    var selected:Boolean = false
}

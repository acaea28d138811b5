package com.caverock.androidsvg

/** An SVG element (androidsvg's, package-private there), which TypeVisitor's selector check takes. */
class l1_2

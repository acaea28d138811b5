package animator

import app.indicator.draw.IndicatorDrawer

/** Drives an indicator drawer's slider between pages; it keeps the drawer it moves. */
class IndicatorAnimator(val drawer: IndicatorDrawer)

/*
 * Pairs int arrays of attribute identifiers with int index fields that give each attribute's
 * position in its array, one array per styleable name. The static block fills the arrays first and
 * then the indexes, so code holding values read through one of these arrays can pick a single
 * value out by position. Arrays and indexes must stay in step: reordering an array without
 * renumbering its index fields makes a lookup return the wrong attribute.
 */
package com.calnonia.main;

public final class R$styleable {
    /**
     * Arrays start as null and the index fields as 0 until the static block runs, which the
     * language guarantees happens before any outside read of these fields.
     */
    public static int[] MultiCodeView;
    public static int MultiCodeView_sonCount;
    public static int MultiCodeView_sonDrawable;
    public static int MultiCodeView_sonHeight;
    public static int MultiCodeView_sonInputType;
    public static int MultiCodeView_sonTextColor;
    public static int MultiCodeView_sonTextSize;
    public static int MultiCodeView_sonWidth;
    public static int[] OptionalTitleTextView;
    public static int OptionalTitleTextView_isRequired;
    public static int[] ShimmerFrameLayout;
    public static int ShimmerFrameLayout_shimmer_auto_start;
    public static int ShimmerFrameLayout_shimmer_base_alpha;
    public static int ShimmerFrameLayout_shimmer_clip_to_children;
    public static int ShimmerFrameLayout_shimmer_direction;
    public static int ShimmerFrameLayout_shimmer_duration;
    public static int ShimmerFrameLayout_shimmer_fixed_height;
    public static int ShimmerFrameLayout_shimmer_fixed_width;
    public static int ShimmerFrameLayout_shimmer_height_ratio;
    public static int ShimmerFrameLayout_shimmer_repeat_count;
    public static int ShimmerFrameLayout_shimmer_repeat_delay;
    public static int ShimmerFrameLayout_shimmer_repeat_mode;
    public static int ShimmerFrameLayout_shimmer_start_delay;
    public static int ShimmerFrameLayout_shimmer_tilt;
    public static int ShimmerFrameLayout_shimmer_width_ratio;
    public static int[] TitlePlaqueView;
    public static int TitlePlaqueView_tpv_height;
    public static int TitlePlaqueView_tpv_padding;
    public static int[] UidView;
    public static int UidView_uid_baseTextColor;
    public static int UidView_uid_textSize;
    public static int[] layer_image;
    public static int layer_image_android_src;
    public static int layer_image_midClass;
    public static int layer_image_midHeight;
    public static int layer_image_midWidth;
    public static int layer_image_outHeight;
    public static int layer_image_outWidth;

    static {
        // Built through a local and then assigned; MultiCodeView holds seven identifiers, so its
        // indexes run from 0 (sonCount) to 6 (sonWidth).
        int[] attrs = {2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726};
        MultiCodeView = attrs;
        OptionalTitleTextView = new int[]{2130969221};
        // Fourteen identifiers, matching the ShimmerFrameLayout_ indexes 0 to 13, with
        // shimmer_width_ratio at 13 as the last entry.
        ShimmerFrameLayout = new int[]{2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681};
        TitlePlaqueView = new int[]{2130970008, 2130970009};
        UidView = new int[]{2130970048, 2130970049};
        // Six entries, indexed 0 to 5 by the layer_image_ fields; layer_image_android_src picks
        // the first of them.
        layer_image = new int[]{16843033, 2130969466, 2130969467, 2130969468, 2130969549, 2130969550};
        // Index values are positions, not identifiers: for example MultiCodeView_sonTextColor = 4
        // selects the fifth identifier of MultiCodeView.
        MultiCodeView_sonCount = 0;
        MultiCodeView_sonDrawable = 1;
        MultiCodeView_sonHeight = 2;
        MultiCodeView_sonInputType = 3;
        MultiCodeView_sonTextColor = 4;
        MultiCodeView_sonTextSize = 5;
        MultiCodeView_sonWidth = 6;
        // OptionalTitleTextView has a single entry, so its only index is 0.
        OptionalTitleTextView_isRequired = 0;
        ShimmerFrameLayout_shimmer_auto_start = 0;
        ShimmerFrameLayout_shimmer_base_alpha = 1;
        ShimmerFrameLayout_shimmer_clip_to_children = 2;
        ShimmerFrameLayout_shimmer_direction = 3;
        ShimmerFrameLayout_shimmer_duration = 4;
        ShimmerFrameLayout_shimmer_fixed_height = 5;
        ShimmerFrameLayout_shimmer_fixed_width = 6;
        ShimmerFrameLayout_shimmer_height_ratio = 7;
        ShimmerFrameLayout_shimmer_repeat_count = 8;
        ShimmerFrameLayout_shimmer_repeat_delay = 9;
        ShimmerFrameLayout_shimmer_repeat_mode = 10;
        ShimmerFrameLayout_shimmer_start_delay = 11;
        ShimmerFrameLayout_shimmer_tilt = 12;
        ShimmerFrameLayout_shimmer_width_ratio = 13;
        // TitlePlaqueView and UidView each hold two identifiers, so their indexes are 0 and 1.
        TitlePlaqueView_tpv_height = 0;
        TitlePlaqueView_tpv_padding = 1;
        UidView_uid_baseTextColor = 0;
        UidView_uid_textSize = 1;
        layer_image_android_src = 0;
        layer_image_midClass = 1;
        layer_image_midHeight = 2;
        layer_image_midWidth = 3;
        layer_image_outHeight = 4;
        layer_image_outWidth = 5;
    }

    /**
     * Private constructor; the class only carries static data.
     */
    private R$styleable() {
    }
}

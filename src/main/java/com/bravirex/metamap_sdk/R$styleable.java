/*
 * Pairs each custom view's attribute id array with index constants into it: an array lists the
 * attribute resource ids a view reads, and a constant such as PassCodeView_symbol_width gives that
 * attribute's position in the array. The arrays are built in the static initializer, while the
 * index constants are compile-time ints.
 */
package com.bravirex.metamap_sdk;

public final class R$styleable {
    public static final int[] DocumentOverlayView;
    public static final int DocumentOverlayView_showCorner = 0;
    /**
     * LivenessHintItem_hintText is 3, so it selects the fourth id in the LivenessHintItem array,
     * 2130969199; the four indices 0 to 3 follow the array order.
     */
    public static final int[] LivenessHintItem;
    public static final int LivenessHintItem_hasBottomDivider = 0;
    public static final int LivenessHintItem_hasTopDivider = 1;
    public static final int LivenessHintItem_hintIcon = 2;
    public static final int LivenessHintItem_hintText = 3;
    public static final int[] MetamapConstraintLayout;
    public static final int MetamapConstraintLayout_cl_state_error = 0;
    public static final int[] MetamapEditText;
    public static final int MetamapEditText_state_error = 0;
    public static final int[] MetamapIconButton;
    public static final int MetamapIconButton_isPrimary = 0;
    public static final int[] MetamapLoginButton;
    public static final int MetamapLoginButton_color = 0;
    public static final int MetamapLoginButton_text = 1;
    public static final int MetamapLoginButton_textColor = 2;
    /**
     * Thirteen indices, 0 to 12, one for each of the thirteen ids in the PassCodeView array; an
     * index past 12 would fall outside it.
     */
    public static final int[] PassCodeView;
    public static final int PassCodeView_pass_code_length = 0;
    public static final int PassCodeView_symbol_background_color = 1;
    public static final int PassCodeView_symbol_border_color = 2;
    public static final int PassCodeView_symbol_border_corner_radius = 3;
    public static final int PassCodeView_symbol_border_width = 4;
    public static final int PassCodeView_symbol_error_color = 5;
    public static final int PassCodeView_symbol_focus_border_color = 6;
    public static final int PassCodeView_symbol_font_family = 7;
    public static final int PassCodeView_symbol_height = 8;
    public static final int PassCodeView_symbol_text_color = 9;
    public static final int PassCodeView_symbol_text_size = 10;
    public static final int PassCodeView_symbol_width = 11;
    public static final int PassCodeView_symbols_spacing = 12;
    public static final int[] ShimmerLayout;
    public static final int ShimmerLayout_shimmer_angle = 0;
    public static final int ShimmerLayout_shimmer_animation_duration = 1;
    public static final int ShimmerLayout_shimmer_auto_start = 2;
    public static final int ShimmerLayout_shimmer_color = 3;
    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
    public static final int ShimmerLayout_shimmer_mask_width = 5;
    public static final int ShimmerLayout_shimmer_reverse_animation = 6;
    public static final int[] TimerView;
    public static final int TimerView_indicatorColor = 0;
    public static final int TimerView_trackColor = 1;
    /**
     * Lower-case group name used as is; its four indices line up with the four ids assigned to
     * signature below.
     */
    public static final int[] signature;
    public static final int signature_backgroundColor = 0;
    public static final int signature_enableSignature = 1;
    public static final int signature_penColor = 2;
    public static final int signature_penSize = 3;

    static {
        DocumentOverlayView = new int[]{2130969713};
        LivenessHintItem = new int[]{2130969177, 2130969178, 2130969198, 2130969199};
        MetamapConstraintLayout = new int[]{2130968823};
        MetamapEditText = new int[]{2130969775};
        MetamapIconButton = new int[]{2130969245};
        MetamapLoginButton = new int[]{2130968850, 2130969853, 2130969897};
        PassCodeView = new int[]{2130969564, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818};
        ShimmerLayout = new int[]{2130969683, 2130969684, 2130969685, 2130969689, 2130969696, 2130969701, 2130969705};
        TimerView = new int[]{2130969228, 2130969977};
        signature = new int[]{2130968669, 2130969055, 2130969572, 2130969573};
    }
}

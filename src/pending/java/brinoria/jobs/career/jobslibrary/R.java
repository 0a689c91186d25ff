package brinoria.jobs.career.jobslibrary;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int blink = 0x7f01000c;
        public static final int blinking = 0x7f01000d;
        public static final int jump = 0x7f01001f;
        public static final int jump_fast = 0x7f010020;
        public static final int swing_anim = 0x7f010034;
        public static final int zoom_in = 0x7f010037;

        private anim() {
        }

    }

    public static final class animator {
        public static final int card_flip_left_in = 0x7f020000;
        public static final int card_flip_left_out = 0x7f020001;
        public static final int card_flip_right_in = 0x7f020002;
        public static final int card_flip_right_out = 0x7f020003;

        private animator() {
        }

    }

    public static final class array {
        public static final int Month = 0x7f030000;
        public static final int Year = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs = 0x7f030002;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030003;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030004;
        public static final int job_lib_androidcolors = 0x7f030005;
        public static final int job_lib_newandroidcolors = 0x7f030006;
        public static final int stepLabels = 0x7f030007;

        private array() {
        }

    }

    public static final class attr {
        public static final int HamMenuIconSize = 0x7f040000;
        public static final int HamMenuIconTintColor = 0x7f040001;
        public static final int HamMenuItemSemiTransparentColor = 0x7f040002;
        public static final int alignContent = 0x7f040033;
        public static final int alignItems = 0x7f040034;
        public static final int appbarColor = 0x7f040040;
        public static final int appbarTitleTextColor = 0x7f040041;
        public static final int appbarTitleTextSize = 0x7f040042;
        public static final int cropAspectRatioX = 0x7f040172;
        public static final int cropAspectRatioY = 0x7f040173;
        public static final int cropAutoZoomEnabled = 0x7f040174;
        public static final int cropBackgroundColor = 0x7f040175;
        public static final int cropBorderCornerColor = 0x7f040176;
        public static final int cropBorderCornerLength = 0x7f040177;
        public static final int cropBorderCornerOffset = 0x7f040178;
        public static final int cropBorderCornerThickness = 0x7f040179;
        public static final int cropBorderLineColor = 0x7f04017a;
        public static final int cropBorderLineThickness = 0x7f04017b;
        public static final int cropFixAspectRatio = 0x7f04017c;
        public static final int cropFlipHorizontally = 0x7f04017d;
        public static final int cropFlipVertically = 0x7f04017e;
        public static final int cropGuidelines = 0x7f04017f;
        public static final int cropGuidelinesColor = 0x7f040180;
        public static final int cropGuidelinesThickness = 0x7f040181;
        public static final int cropInitialCropWindowPaddingRatio = 0x7f040182;
        public static final int cropMaxCropResultHeightPX = 0x7f040183;
        public static final int cropMaxCropResultWidthPX = 0x7f040184;
        public static final int cropMaxZoom = 0x7f040185;
        public static final int cropMinCropResultHeightPX = 0x7f040186;
        public static final int cropMinCropResultWidthPX = 0x7f040187;
        public static final int cropMinCropWindowHeight = 0x7f040188;
        public static final int cropMinCropWindowWidth = 0x7f040189;
        public static final int cropMultiTouchEnabled = 0x7f04018a;
        public static final int cropSaveBitmapToInstanceState = 0x7f04018b;
        public static final int cropScaleType = 0x7f04018c;
        public static final int cropShape = 0x7f04018d;
        public static final int cropShowCropOverlay = 0x7f04018e;
        public static final int cropShowProgressBar = 0x7f04018f;
        public static final int cropSnapRadius = 0x7f040190;
        public static final int cropTouchRadius = 0x7f040191;
        public static final int cursorVisible = 0x7f040196;
        public static final int dividerDrawable = 0x7f0401b8;
        public static final int dividerDrawableHorizontal = 0x7f0401b9;
        public static final int dividerDrawableVertical = 0x7f0401ba;
        public static final int flexDirection = 0x7f04021c;
        public static final int flexWrap = 0x7f04021d;
        public static final int forceKeyboard = 0x7f04024e;
        public static final int hint = 0x7f040264;
        public static final int inputType = 0x7f040288;
        public static final int justifyContent = 0x7f0402ae;
        public static final int layout_alignSelf = 0x7f0402be;
        public static final int layout_flexBasisPercent = 0x7f0402f5;
        public static final int layout_flexGrow = 0x7f0402f6;
        public static final int layout_flexShrink = 0x7f0402f7;
        public static final int layout_maxHeight = 0x7f040302;
        public static final int layout_maxWidth = 0x7f040303;
        public static final int layout_minHeight = 0x7f040304;
        public static final int layout_minWidth = 0x7f040305;
        public static final int layout_order = 0x7f040307;
        public static final int layout_wrapBefore = 0x7f04030b;
        public static final int navigationDrawerBackgroundColor = 0x7f0403bc;
        public static final int password = 0x7f0403de;
        public static final int pinBackground = 0x7f0403eb;
        public static final int pinHeight = 0x7f0403ec;
        public static final int pinLength = 0x7f0403ed;
        public static final int pinWidth = 0x7f0403ee;
        public static final int piv_animationDurationJobLib = 0x7f0403ef;
        public static final int piv_animationTypeJobLib = 0x7f0403f0;
        public static final int piv_autoVisibilityJobLib = 0x7f0403f1;
        public static final int piv_countJobLib = 0x7f0403f2;
        public static final int piv_dynamicCountJobLib = 0x7f0403f3;
        public static final int piv_interactiveAnimationJobLib = 0x7f0403f4;
        public static final int piv_orientationJobLib = 0x7f0403f5;
        public static final int piv_paddingJobLib = 0x7f0403f6;
        public static final int piv_radiusJobLib = 0x7f0403f7;
        public static final int piv_rtl_modeJobLib = 0x7f0403f8;
        public static final int piv_scaleFactorJobLib = 0x7f0403f9;
        public static final int piv_selectJobLib = 0x7f0403fa;
        public static final int piv_selectedColorJobLib = 0x7f0403fb;
        public static final int piv_strokeWidthJobLib = 0x7f0403fc;
        public static final int piv_unselectedColorJobLib = 0x7f0403fd;
        public static final int piv_viewPagerJobLib = 0x7f0403fe;
        public static final int primaryMenuItemTextColor = 0x7f040415;
        public static final int primaryMenuItemTextSize = 0x7f040416;
        public static final int reflectionColor = 0x7f040429;
        public static final int secondaryMenuItemTextColor = 0x7f040442;
        public static final int secondaryMenuItemTextSize = 0x7f040443;
        public static final int shimmer_auto_start = 0x7f040455;
        public static final int shimmer_base_alpha = 0x7f040456;
        public static final int shimmer_base_color = 0x7f040457;
        public static final int shimmer_clip_to_children = 0x7f040458;
        public static final int shimmer_colored = 0x7f040459;
        public static final int shimmer_direction = 0x7f04045a;
        public static final int shimmer_dropoff = 0x7f04045b;
        public static final int shimmer_duration = 0x7f04045c;
        public static final int shimmer_fixed_height = 0x7f04045d;
        public static final int shimmer_fixed_width = 0x7f04045e;
        public static final int shimmer_height_ratio = 0x7f04045f;
        public static final int shimmer_highlight_alpha = 0x7f040460;
        public static final int shimmer_highlight_color = 0x7f040461;
        public static final int shimmer_intensity = 0x7f040462;
        public static final int shimmer_repeat_count = 0x7f040463;
        public static final int shimmer_repeat_delay = 0x7f040464;
        public static final int shimmer_repeat_mode = 0x7f040465;
        public static final int shimmer_shape = 0x7f040466;
        public static final int shimmer_start_delay = 0x7f040467;
        public static final int shimmer_tilt = 0x7f040468;
        public static final int shimmer_width_ratio = 0x7f040469;
        public static final int showDivider = 0x7f04046f;
        public static final int showDividerHorizontal = 0x7f040470;
        public static final int showDividerVertical = 0x7f040471;
        public static final int sliderAnimationDurationJobLib = 0x7f040482;
        public static final int sliderAutoCycleDirectionJobLib = 0x7f040483;
        public static final int sliderAutoCycleEnabledJobLib = 0x7f040484;
        public static final int sliderIndicatorAnimationDurationJobLib = 0x7f040485;
        public static final int sliderIndicatorEnabledJobLib = 0x7f040486;
        public static final int sliderIndicatorGravityJobLib = 0x7f040487;
        public static final int sliderIndicatorMarginBottomJobLib = 0x7f040488;
        public static final int sliderIndicatorMarginJobLib = 0x7f040489;
        public static final int sliderIndicatorMarginLeftJobLib = 0x7f04048a;
        public static final int sliderIndicatorMarginRightJobLib = 0x7f04048b;
        public static final int sliderIndicatorMarginTopJobLib = 0x7f04048c;
        public static final int sliderIndicatorOrientationJobLib = 0x7f04048d;
        public static final int sliderIndicatorPaddingJobLib = 0x7f04048e;
        public static final int sliderIndicatorRadiusJobLib = 0x7f04048f;
        public static final int sliderIndicatorRtlModeJobLib = 0x7f040490;
        public static final int sliderIndicatorSelectedColorJobLib = 0x7f040491;
        public static final int sliderIndicatorUnselectedColorJobLib = 0x7f040492;
        public static final int sliderScrollTimeInSecJobLib = 0x7f040493;
        public static final int sliderStartAutoCycleJobLib = 0x7f040494;
        public static final int smsp_alignLabel = 0x7f040496;
        public static final int smsp_alwaysShowFloatingLabel = 0x7f040497;
        public static final int smsp_arrowColor = 0x7f040498;
        public static final int smsp_arrowPaddingBottom = 0x7f040499;
        public static final int smsp_arrowPaddingLeft = 0x7f04049a;
        public static final int smsp_arrowPaddingRight = 0x7f04049b;
        public static final int smsp_arrowPaddingTop = 0x7f04049c;
        public static final int smsp_arrowSize = 0x7f04049d;
        public static final int smsp_autoSelectable = 0x7f04049e;
        public static final int smsp_baseColor = 0x7f04049f;
        public static final int smsp_dismissSearchColor = 0x7f0404a0;
        public static final int smsp_dismissSearchText = 0x7f0404a1;
        public static final int smsp_dropdownView = 0x7f0404a2;
        public static final int smsp_enableDismissSearch = 0x7f0404a3;
        public static final int smsp_enableErrorLabel = 0x7f0404a4;
        public static final int smsp_enableFloatingLabel = 0x7f0404a5;
        public static final int smsp_enableSearchHeader = 0x7f0404a6;
        public static final int smsp_errorText = 0x7f0404a7;
        public static final int smsp_errorTextAlignment = 0x7f0404a8;
        public static final int smsp_errorTextColor = 0x7f0404a9;
        public static final int smsp_errorTextSize = 0x7f0404aa;
        public static final int smsp_floatingLabelColor = 0x7f0404ab;
        public static final int smsp_floatingLabelSize = 0x7f0404ac;
        public static final int smsp_floatingLabelText = 0x7f0404ad;
        public static final int smsp_highlightColor = 0x7f0404ae;
        public static final int smsp_hint = 0x7f0404af;
        public static final int smsp_hintColor = 0x7f0404b0;
        public static final int smsp_hintSize = 0x7f0404b1;
        public static final int smsp_isOutlined = 0x7f0404b2;
        public static final int smsp_isReSelectable = 0x7f0404b3;
        public static final int smsp_isRtl = 0x7f0404b4;
        public static final int smsp_isSearchable = 0x7f0404b5;
        public static final int smsp_itemColor = 0x7f0404b6;
        public static final int smsp_itemListBackgroundColor = 0x7f0404b7;
        public static final int smsp_itemListColor = 0x7f0404b8;
        public static final int smsp_itemListHintBackgroundColor = 0x7f0404b9;
        public static final int smsp_itemListHintColor = 0x7f0404ba;
        public static final int smsp_itemSize = 0x7f0404bb;
        public static final int smsp_itemView = 0x7f0404bc;
        public static final int smsp_multilineError = 0x7f0404bd;
        public static final int smsp_nbErrorLine = 0x7f0404be;
        public static final int smsp_outlinedBoxColor = 0x7f0404bf;
        public static final int smsp_outlinedBoxRadius = 0x7f0404c0;
        public static final int smsp_outlinedHintPadding = 0x7f0404c1;
        public static final int smsp_outlinedHintStartX = 0x7f0404c2;
        public static final int smsp_outlinedStrokeWidth = 0x7f0404c3;
        public static final int smsp_paddingLeftRight = 0x7f0404c4;
        public static final int smsp_searchBackgroundColor = 0x7f0404c5;
        public static final int smsp_searchDropdownView = 0x7f0404c6;
        public static final int smsp_searchFilterColor = 0x7f0404c7;
        public static final int smsp_searchHeaderBackgroundColor = 0x7f0404c8;
        public static final int smsp_searchHeaderText = 0x7f0404c9;
        public static final int smsp_searchHeaderTextColor = 0x7f0404ca;
        public static final int smsp_searchHint = 0x7f0404cb;
        public static final int smsp_searchHintColor = 0x7f0404cc;
        public static final int smsp_searchTextColor = 0x7f0404cd;
        public static final int smsp_selectedItemListColor = 0x7f0404ce;
        public static final int smsp_showDropdownHint = 0x7f0404cf;
        public static final int smsp_showKeyboardOnStart = 0x7f0404d0;
        public static final int smsp_typeface = 0x7f0404d1;
        public static final int smsp_underlineColor = 0x7f0404d2;
        public static final int smsp_underlineSize = 0x7f0404d3;
        public static final int splitWidth = 0x7f0404e0;
        public static final int stpi_animDuration = 0x7f0404fd;
        public static final int stpi_bottomIndicatorHeight = 0x7f0404fe;
        public static final int stpi_bottomIndicatorMarginTop = 0x7f0404ff;
        public static final int stpi_bottomIndicatorWidth = 0x7f040500;
        public static final int stpi_circleColor = 0x7f040501;
        public static final int stpi_circleRadius = 0x7f040502;
        public static final int stpi_circleStrokeWidth = 0x7f040503;
        public static final int stpi_doneIconDrawable = 0x7f040504;
        public static final int stpi_indicatorColor = 0x7f040505;
        public static final int stpi_indicatorRadius = 0x7f040506;
        public static final int stpi_labelColor = 0x7f040507;
        public static final int stpi_labelMarginTop = 0x7f040508;
        public static final int stpi_labelSize = 0x7f040509;
        public static final int stpi_labels = 0x7f04050a;
        public static final int stpi_lineColor = 0x7f04050b;
        public static final int stpi_lineDoneColor = 0x7f04050c;
        public static final int stpi_lineMargin = 0x7f04050d;
        public static final int stpi_lineStrokeWidth = 0x7f04050e;
        public static final int stpi_showDoneIcon = 0x7f04050f;
        public static final int stpi_showLabels = 0x7f040510;
        public static final int stpi_showStepNumberInstead = 0x7f040511;
        public static final int stpi_stepCount = 0x7f040512;
        public static final int stpi_stepsCircleColors = 0x7f040513;
        public static final int stpi_stepsIndicatorColors = 0x7f040514;
        public static final int stpi_useBottomIndicator = 0x7f040515;
        public static final int stpi_useBottomIndicatorWithStepColors = 0x7f040516;
        public static final int zigzagBackgroundColor = 0x7f040610;
        public static final int zigzagElevation = 0x7f040611;
        public static final int zigzagHeight = 0x7f040612;
        public static final int zigzagPadding = 0x7f040613;
        public static final int zigzagPaddingBottom = 0x7f040614;
        public static final int zigzagPaddingContent = 0x7f040615;
        public static final int zigzagPaddingLeft = 0x7f040616;
        public static final int zigzagPaddingRight = 0x7f040617;
        public static final int zigzagPaddingTop = 0x7f040618;
        public static final int zigzagShadowAlpha = 0x7f040619;
        public static final int zigzagSides = 0x7f04061a;

        private attr() {
        }

    }

    public static final class bool {
        public static final int is_right_to_left = 0x7f050002;

        private bool() {
        }

    }

}

package brinoria.jobs.career.jobslibrary.autoimagesliderjobs.IndicatorViewjobs.animationJobs.typeJobs;

/**
 * How the page indicator of a SliderViewJobs moves its selected dot. NONE jumps from dot to dot;
 * WORM stretches the selected dot towards the next one while a page is dragged, then pulls its
 * tail after it.
 */
public enum IndicatorAnimationTypeJobs {
    NONE,
    WORM
}

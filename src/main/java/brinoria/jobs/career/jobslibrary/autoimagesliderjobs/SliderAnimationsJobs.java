package brinoria.jobs.career.jobslibrary.autoimagesliderjobs;

/**
 * Page transitions a SliderViewJobs can apply. SIMPLETRANSFORMATION slides pages side by side and
 * fades the outgoing and incoming page by up to a half while they move.
 */
public enum SliderAnimationsJobs {
    SIMPLETRANSFORMATION
}

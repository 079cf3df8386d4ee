package dispatch;

/** Why an ad listener's onFailed is called: a failed load or show, or no ad to show. */
public enum FailType { FAILED, NOT_AVAILABLE }

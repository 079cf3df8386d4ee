package dispatch;

/** What an ad listener's onCompleted reports as done: the interstitial's show. */
public enum RequestType { INTERSTITIAL }

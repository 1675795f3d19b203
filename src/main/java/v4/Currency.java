package v4;

/** Currency of a revenue (MetrixAnalytics.newRevenue); IRR when none is given. */
public enum Currency {
    IRR,
    USD,
    EUR
}

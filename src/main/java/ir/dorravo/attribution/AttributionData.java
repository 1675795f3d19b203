package ir.dorravo.attribution;

import com.squareup.moshi.Json;

/**
 * The attribution of this install: acquisition ad (a), ad set (b), campaign (c), source (d),
 * sub id (e) and status (f), and the tracker location of a deferred deeplink. Stored as JSON under
 * the keys below.
 */
public final class AttributionData {
    @Json(name = "acquisitionAd") public final String a;
    @Json(name = "acquisitionAdSet") public final String b;
    @Json(name = "acquisitionCampaign") public final String c;
    @Json(name = "acquisitionSource") public final String d;
    @Json(name = "acquisitionSubId") public final String e;
    @Json(name = "attributionStatus") public final AttributionStatus f;
    public final String trackerLocation;

    public AttributionData(String a, String b, String c, String d, String e, AttributionStatus f, String trackerLocation) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.trackerLocation = trackerLocation;
    }
}

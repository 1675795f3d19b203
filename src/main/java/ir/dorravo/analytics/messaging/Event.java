package ir.dorravo.analytics.messaging;

import com.squareup.moshi.JsonClass;

import java.util.Map;

import ir.dorravo.internal.messaging.message.Message;
import v4.Currency;

/**
 * Upstream custom event ("event") or revenue ("revenue"), named by its slug or by its name
 * (EventTask / RevenueTask kind 0 or 1).
 */
@JsonClass(generateAdapter = true)
public final class Event extends Message {
    public final String slug;
    public final String name;
    public final Map<String, Object> attributes;
    public final Double revenue;
    public final Currency currency;

    public Event(String type, String slug, String name, Map<String, Object> attributes, Double revenue, Currency currency) {
        super(type);
        this.slug = slug;
        this.name = name;
        this.attributes = attributes;
        this.revenue = revenue;
        this.currency = currency;
    }
}

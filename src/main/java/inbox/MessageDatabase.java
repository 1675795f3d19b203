package inbox;

import app.metrix.state.JsonMapper;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.collect.DatabaseObserver;
import app.platform.CallbackDispatcher;
import app.runtime.CallbackFunction;
import app.tasks.MultiTaskHandler;
import kotlin.jvm.functions.Function1;

import query.MessageType;

/**
 * The downstream post office: every message of a received parcel is put in through consumer and
 * handed to the subscribers of its type, parsed with the parser of the subscriber's query.
 */
public final class MessageDatabase {
    public final JsonMapper mapper;
    /** Takes each received downstream message. */
    public final PublishRelay<MessageEvent> consumer = PublishRelay.create();
    /** Every received downstream message, unparsed. */
    public final Observable<MessageEvent> changes = consumer.hide();

    public MessageDatabase(JsonMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * The messages of the query's type, parsed. A message that does not parse is logged and
     * dropped; onParseError, when given, then gets its JSON object.
     */
    public Observable<Object> select(MessageType query, Function1 onParseError) {
        CallbackDispatcher typeFilter = new CallbackDispatcher(0, query);
        MultiTaskHandler parser = new MultiTaskHandler(query, this, onParseError);
        return changes
                .filter(event -> typeFilter.test(event))
                .concatMap(event -> (ObservableSource<Object>) parser.applyResult(event));
    }

    /**
     * Calls onMessage with each parsed message of the query's type; an error of onMessage is
     * logged as a MessageHandlingException naming the type (CallbackFunction kind 2).
     */
    public void subscribe(MessageType query, Function1 onMessage, Function1 onParseError) {
        DatabaseObserver.observe(select(query, onParseError), new String[]{"Messaging"}, new CallbackFunction(2, query), onMessage);
    }
}

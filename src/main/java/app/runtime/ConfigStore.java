/*
 * Holds a SharedPreferences instance with two pending queues and a change subject, and wires them
 * together in the constructor. The subject is observed on the computation scheduler and chained
 * through g_2 operators, using a CallbackDispatcher bound to this store and a millisecond time
 * unit. The result goes to DatabaseObserver under the Config tag with CallbackFunction kind 0,
 * which writes pendingChanges to preferences and then clears both queues.
 */
package app.runtime;

import app.collect.DatabaseObserver;
import app.metrix.state.JsonMapper;
import app.platform.CallbackDispatcher;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import l4.g_2;
import l4.p_2;

import s5.d_2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class ConfigStore {
    public final SharedPreferences preferences;
    public final d_2 changeSubject;

    /**
     * Both queues are emptied by CallbackFunction kind 0 after each persist.
     */
    public final ArrayList pendingChanges;
    public final LinkedHashMap pendingUpdates;

    public ConfigStore(SharedPreferences preferences, JsonMapper jsonMapper) {
        this.preferences = preferences;
        this.changeSubject = new d_2();
        this.pendingChanges = new ArrayList();
        this.pendingUpdates = new LinkedHashMap();

        NamedScheduler namedScheduler = Schedulers.computation;

        p_2 observed = changeSubject.b(namedScheduler);

        CallbackDispatcher dispatcher = new CallbackDispatcher(2, this);

        Consumer<Object> action = Functions.emptyConsumer();

        g_2 operator = new g_2(observed, dispatcher, action, 1);

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        ObjectHelper.requireNonNull(timeUnit, "unit is null");
        ObjectHelper.requireNonNull(namedScheduler, "scheduler is null");

        DatabaseObserver.observe(new g_2(operator, timeUnit, namedScheduler, 2), new String[]{
                "Config"
        }, null, new CallbackFunction(0, this));
    }
}

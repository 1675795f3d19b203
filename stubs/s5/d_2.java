// Stand-in for RxRelay 2's PublishRelay under its minified name s5.d_2 (b = observeOn, giving the
// l4.p_2 operator). The same relay as relay.SubjectRelay, which hands on to
// com.jakewharton.rxrelay2.PublishRelay.
package s5;

public final class d_2 extends relay.SubjectRelay {
    public l4.p_2 b(b4.l_2 scheduler) {
        return new l4.p_2(this, scheduler);
    }
}

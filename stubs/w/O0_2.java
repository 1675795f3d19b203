// Stand-in for CameraX's ZslControlImpl under its minified name w.O0_2 (U the image ring buffer,
// whose i enqueues).
package w;

import java.util.ArrayDeque;

public final class O0_2 {
    public final RingBuffer U = new RingBuffer();
    private boolean disabled;
    private boolean blocked;

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public D.o0_2 dequeueImage() {
        return U.images.poll();
    }

    /** False: no image writer takes the image here. */
    public boolean enqueueImage(D.o0_2 image) {
        return false;
    }

    public static final class RingBuffer {
        final ArrayDeque<D.o0_2> images = new ArrayDeque<>();

        public void i(D.o0_2 image) {
            images.add(image);
        }
    }
}

/*
 * A Kotlin zero-argument lambda whose work is chosen by index. Index 0 computes the erased upper
 * bound of a type parameter. Any other index builds and shows an in-app message popup. The five
 * Object fields are cast differently in each case. For index 0: start is a JavaTypeResolver, end a
 * TypeParameterDescriptor, step a JavaClassifierType, root JavaTypeAttributes and fallback a
 * TypeConstructor. Otherwise: start is the PopupHolder, end the web view layout params, step
 * optional container params, root ContainerParams and fallback the PlacementType that picks the
 * enter animation. The popup path nests the web view in a card, the card in a MessageContainer and
 * that in a transparent RelativeLayout. It then shows them in a PopupWindow and starts the
 * optional animation and a delayed task.
 */
package app.ui;

import app.action.ActionListener;
import app.collect.AnimatorFactory;
import app.collect.PopupCompat;
import app.error.NoWhenBranchException;
import app.gesture.GestureHelper;
import app.inapp.PlacementType;
import app.popup.ContainerParams;
import app.popup.EnterAnimationListener;
import app.popup.MessageContainer;
import app.popup.PopupHolder;
import app.task.Runner;
import app.util.DimenUtil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import w0.Q_2;

public final class MessageDisplayLambda extends Lambda implements Function0 {
    /**
     * Index 0 selects type erasure. Every other value selects the popup path.
     */
    public final int index;
    public final Object start;
    public final Object end;
    public final Object step;
    public final Object root;
    public final Object fallback;

    public MessageDisplayLambda(Object start, Object end, Object step, Object root, Object fallback, int index) {
        super(0);
        this.index = index;
        this.start = start;
        this.end = end;
        this.step = step;
        this.root = root;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                TypeParameterUpperBoundEraser typeParameterUpperBoundEraser = ((JavaTypeResolver) start).c;
                final JavaClassifierType javaClassifierType = (JavaClassifierType) step;
                final boolean raw = javaClassifierType.isRaw();
                final TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) end;
                final JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) root;
                final TypeConstructor typeConstructor = (TypeConstructor) fallback;
                // When the constructor has no declaration descriptor, the default type stays null
                // and the attributes carry no default type into the erasure.
                final ClassifierDescriptor classifierDescriptor = typeConstructor.getDeclarationDescriptor();
                SimpleType type = null;
                if (classifierDescriptor != null) {
                    type = classifierDescriptor.getDefaultType();
                }
                final KotlinType type2 = typeParameterUpperBoundEraser.getErasedUpperBound$descriptors_jvm(typeParameterDescriptor, raw, javaTypeAttributes.withDefaultType(type));
                // A null erasure result makes this Kotlin intrinsic throw rather than return null.
                Intrinsics.checkNotNullExpressionValue(type2, "typeParameterUpperBoundE\u2026efaultType)\n            )");
                return type2;
            default:
                final PopupHolder popupHolder = (PopupHolder) start;
                final WebView webView = popupHolder.webView;
                // With no web view, nothing is built or shown, and Unit is still returned.
                if (webView != null) {
                    webView.setLayoutParams((RelativeLayout.LayoutParams) end);
                    Context applicationContext;
                    if (popupHolder.currentActivity == null) {
                        applicationContext = null;
                    }
                    else {
                        applicationContext = popupHolder.currentActivity.getApplicationContext();
                    }
                    // With no current activity this throws. The web view has already received its
                    // layout params by then, but no container has been created yet.
                    Objects.requireNonNull(applicationContext);
                    popupHolder.messageView = new MessageContainer(applicationContext);
                    popupHolder.messageView.setClipChildren(false);
                    final GestureHelper gestureHelper = new GestureHelper(popupHolder.messageView);
                    popupHolder.messageView.gestureDetector = new E0.b_2(popupHolder.messageView.getContext(), popupHolder.messageView, gestureHelper);
                    final RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) step;
                    // Container layout params are optional. Without them the container keeps
                    // whatever it had by default.
                    if (containerLayoutParams != null) {
                        popupHolder.messageView.setLayoutParams(containerLayoutParams);
                    }
                    popupHolder.messageView.setParams((ContainerParams) root);
                    popupHolder.messageView.setListener(new ActionListener(20, popupHolder));
                    final ViewParent parent = popupHolder.webView.getParent();
                    Object o;
                    // Android does not allow a view that already has a parent to be added to
                    // another, so the web view's old ViewGroup parent is emptied before the card
                    // adopts it.
                    if (parent instanceof ViewGroup) {
                        o = parent;
                    }
                    else {
                        o = null;
                    }
                    if (o != null) {
                        ((ViewGroup)o).removeAllViews();
                    }
                    final i0.a_2 messageCard = new i0.a_2(applicationContext);
                    int layoutParams;
                    // Width always matches the parent. Height is -1 (match parent) for full-screen
                    // placement and -2 (wrap content) otherwise.
                    if (popupHolder.placementType == PlacementType.FULL_SCREEN) {
                        layoutParams = -1;
                    }
                    else {
                        layoutParams = -2;
                    }
                    final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, layoutParams);
                    // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centers the card in its
                    // container.
                    layoutParams2.addRule(13);
                    messageCard.setLayoutParams(layoutParams2);
                    float cardElevation = 0.0f;
                    // On API 23 only, the card gets no elevation. On every other level it gets 5
                    // dp.
                    if (Build.VERSION.SDK_INT != 23) {
                        cardElevation = DimenUtil.dpToPx(5);
                    }
                    messageCard.setCardElevation(cardElevation);
                    messageCard.setRadius(DimenUtil.dpToPx(8));
                    messageCard.setClipChildren(false);
                    messageCard.setClipToPadding(false);
                    messageCard.setPreventCornerOverlap(false);
                    messageCard.setCardBackgroundColor(0);
                    // The enter animation below finds the card by this tag, so the two strings
                    // must stay identical.
                    messageCard.setTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                    messageCard.addView(popupHolder.webView);
                    final MessageContainer container = popupHolder.messageView;
                    if (container != null) {
                        container.setPadding(popupHolder.paddingLeft, popupHolder.paddingTop, popupHolder.paddingRight, popupHolder.paddingBottom);
                        container.setClipChildren(false);
                        container.setClipToPadding(false);
                        container.addView((View)messageCard);
                    }
                    // The transparent root is stored on the holder because the centered-placement
                    // animator later runs against it.
                    final RelativeLayout layout = new RelativeLayout(applicationContext);
                    final ColorDrawable background = new ColorDrawable(0);
                    // Reading the static field triggers the class's initialization
                    final WeakHashMap viewMap = Q_2.a;
                    layout.setBackground(background);
                    layout.setClipChildren(false);
                    layout.setClipToPadding(false);
                    layout.addView((View)popupHolder.messageView);
                    popupHolder.rootLayout = layout;
                    PopupWindow popupWindow;
                    // A full-size popup fills the screen both ways. Otherwise it uses popupWidth
                    // and wraps its height. The last argument makes the popup focusable.
                    if (popupHolder.fullSize) {
                        popupWindow = new PopupWindow((View)layout, -1, -1, true);
                    }
                    else {
                        popupWindow = new PopupWindow((View)layout, popupHolder.popupWidth, -2, true);
                    }
                    popupHolder.popupWindow = popupWindow;
                    popupHolder.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    popupHolder.popupWindow.setTouchable(true);
                    popupHolder.popupWindow.setClippingEnabled(false);
                    // 49 = top | center_horizontal, 81 = bottom | center_horizontal, 1 = center_horizontal
                    int gravity;
                    if (!popupHolder.fullSize) {
                        // Ordinal 0 maps to top, 1 to bottom, and 2 or 3 to horizontal centering
                        // only. Any other ordinal throws NoWhenBranchException. Full-size popups
                        // use gravity 0, which is no gravity.
                        switch (popupHolder.placementType.ordinal()) {
                            default: {
                                throw new NoWhenBranchException(3);
                            }
                            case 3:
                            case 2: {
                                gravity = 1;
                                break;
                            }
                            case 1: {
                                gravity = 81;
                                break;
                            }
                            case 0: {
                                gravity = 49;
                                break;
                            }
                        }
                    }
                    else {
                        gravity = 0;
                    }
                    // 1000 = application panel, 1003 = attached dialog
                    int windowType;
                    if (popupHolder.windowMode.isPanel()) {
                        windowType = 1000;
                    }
                    else {
                        windowType = 1003;
                    }
                    // The window type is applied before showAtLocation, which creates the popup's
                    // window.
                    PopupCompat.setWindowLayoutType(popupHolder.popupWindow, windowType);
                    // currentActivity was already required to be non-null above, so the decor view
                    // lookup here has an activity to read.
                    popupHolder.popupWindow.showAtLocation(popupHolder.currentActivity.getWindow().getDecorView().getRootView(), gravity, 0, 0);
                    // The animation runs only when a callback is set. It is chosen from the
                    // fallback placement, not from popupHolder.placementType.
                    if (popupHolder.animationCallback != null) {
                        final View messageView = popupHolder.messageView;
                        final RelativeLayout rootLayout = popupHolder.rootLayout;
                        final View viewWithTag = messageView.findViewWithTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                        Intrinsics.checkNotNullExpressionValue(viewWithTag, "messageView!!.findViewWi\u2026E_CARD_VIEW_TAG\n        )");
                        final i0.a_2 messageCard2 = (i0.a_2)viewWithTag;
                        final EnterAnimationListener animationEndListener = new EnterAnimationListener(messageCard2, popupHolder);
                        switch (((PlacementType) fallback).ordinal()) {
                            case 0: {
                                // Top placement starts the card above its spot by the web view
                                // height plus top padding and slides it down to 0 over 1000 ms.
                                // For example, a height of 300 and padding of 20 start it at -320.
                                final float offset = -popupHolder.webView.getHeight() - popupHolder.paddingTop;
                                final E0.a_2 interpolator = new E0.a_2(2);
                                final Animation animation = new TranslateAnimation(0.0f, 0.0f, offset, 0.0f);
                                animation.setDuration(1000L);
                                animation.setInterpolator(interpolator);
                                animation.setAnimationListener(animationEndListener);
                                messageCard2.setAnimation(animation);
                                animation.start();
                                break;
                            }
                            case 1: {
                                // Bottom placement mirrors this: the card starts below by the
                                // height plus bottom padding and slides up to 0.
                                final float offset = popupHolder.webView.getHeight() + popupHolder.paddingBottom;
                                final E0.a_2 interpolator = new E0.a_2(2);
                                final Animation animation = new TranslateAnimation(0.0f, 0.0f, offset, 0.0f);
                                animation.setDuration(1000L);
                                animation.setInterpolator(interpolator);
                                animation.setAnimationListener(animationEndListener);
                                messageCard2.setAnimation(animation);
                                animation.start();
                                break;
                            }
                            case 2:
                            case 3: {
                                final E0.a_2 interpolator = new E0.a_2(2);
                                // The centered placements scale the whole container from 0 to 1
                                // around its own center. Pivot type 1 means relative to self, at
                                // 0.5 and 0.5. At the same time, an animator on the root layout
                                // runs from PopupHolder.animationFrom to animationTo.
                                final Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                                animation.setDuration(1000L);
                                animation.setInterpolator(interpolator);
                                animation.setAnimationListener(animationEndListener);
                                messageView.setAnimation(animation);
                                final ValueAnimator animator = AnimatorFactory.createAnimator(rootLayout, PopupHolder.animationFrom, PopupHolder.animationTo, null);
                                animation.start();
                                animator.start();
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                    // A delayed task is posted only when the duration is positive and none is
                    // pending, so showing again does not queue a second one. A duration of 5000
                    // runs it after 5 seconds.
                    if (popupHolder.displayDuration > 0L && popupHolder.delayedTask == null) {
                        popupHolder.delayedTask = new Runner(3, popupHolder);
                        popupHolder.handler.postDelayed((Runnable)popupHolder.delayedTask, popupHolder.displayDuration);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

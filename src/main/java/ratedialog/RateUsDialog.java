/*
 * Shows a full-screen, dimmed dialog fragment where the user picks one of five star ratings and
 * then either goes to the store (top rating) or types and sends feedback (any lower rating).
 * Control moves through a chain of androidx transitions. onResume waits for the resumed state and
 * plays the entrance, whose listener fades the icons out and starts a pulse on the last star. A
 * star tap runs selectRating, and sending feedback runs showThanks and then a delayed exit; each
 * transition's listener starts the next step. Shared flags such as selectedRating, ratingDone and
 * ratingPending decide what back, taps and the cursor blink may do, and results reach the caller
 * only through the optional RateUsListener.
 */
package ratedialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.vpn.prime.R;

import angle.AngleTransition;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import listener.RateUsListener;

import scale.ScaleTransition;

import tap.lib.rateus.dialog.Circle;
import tap.lib.rateus.dialog.DrawableTextView;

/**
 * showRateDialog sets appPackage, which openStore appends to both store URIs. setListener and
 * setShowLater return this for chaining.
 */
public final class RateUsDialog extends AppCompatDialogFragment {

    // Variables
    private TransitionSet currentTransition;
    /**
     * Trimmed text captured by submitFeedback and handed to onFeedback by notifyFeedback.
     */
    private String feedbackText;
    /**
     * -1 until a star is chosen, then the index 0 to 4 of that star; 4 is the top rating, which
     * switches the card to the store layout.
     */
    private int selectedRating = -1;
    private RateUsListener callback;
    /**
     * Set by cancelPulse so pulse updates still arriving stop scaling views; startPulse clears it,
     * and onIconsHidden won't start the star pulse while it is set.
     */
    private boolean animationStopped;
    /**
     * Gates canDismissOnBack; set by finishRating, or by onIconsHidden when showLater is false.
     */
    private boolean ratingDone;
    /**
     * Set on any star tap, even a repeat of the current rating; it keeps the idle star pulse from
     * starting and makes a later onResume play the exit.
     */
    private boolean ratingClicked;
    private Resources resources;
    private Circle circleLeft;
    private Circle circleRight;
    private ImageView checkIcon;
    /**
     * activeColor and inactiveColor are the sendFeedbackButton text colours with and without
     * feedback text, loaded in bindViews.
     */
    private int activeColor = 0;
    private int inactiveColor = 0;
    private TextView sendFeedbackButton;
    /**
     * When false, the not-now group fades in after the entrance, and onIconsHidden sets ratingDone
     * so back and outside taps can close the dialog before any rating.
     */
    private boolean showLater = true;
    private DrawableTextView rateNowButton;
    /**
     * Only one pulse exists at a time, because startPulse cancels the previous one first.
     */
    private ValueAnimator pulseAnimator;
    private ImageView feedbackIcon;
    private ViewGroup feedbackGroup;
    private TextView headerText;
    private TextView thanksText;
    private View centerLine;
    private View dividerView;
    private AppCompatEditText feedbackInput;
    private View inputGroup;
    private View cursorView;
    private ImageView ratingIcon0;
    private ImageView ratingIcon1;
    private ImageView ratingIcon2;
    private ImageView ratingIcon3;
    private ImageView ratingIcon4;
    private TextView ratingLabel;
    private TextView ratingHint;
    private View notNowButton;
    private View dismissButton;
    private ConstraintLayout rootLayout;
    private CardView cardView;
    private String appPackage = "";
    /**
     * Each null override falls back to its string resource in applyCustomTexts or getRatingLabel.
     */
    private String rateNowOverride = null;
    private String sendFeedbackOverride = null;
    private String hintOverride = null;
    private String headerOverride = null;
    private String fiveStarOverride = null;
    private String thanksOverride = null;
    private ImageView ratingStar0;
    private ImageView ratingStar1;
    private ImageView ratingStar2;
    private ImageView ratingStar3;
    private ImageView ratingStar4;
    /**
     * bindViews fills starViews and iconViews in index order 0 to 4, so a star's tag is also the
     * index of its icon.
     */
    private List<View> starViews = new ArrayList<>();
    private List<View> iconViews = new ArrayList<>();
    /**
     * Set when the main layout fails to inflate; no views are bound then, and onResume dismisses
     * at once.
     */
    private boolean useFallbackLayout = false;
    /**
     * Set once the top star is chosen; onStarClicked then ignores every later tap, so the rating
     * can't move away from 4.
     */
    private boolean maxRated = false;
    /**
     * Set by showEntrance so later resumes don't replay the entrance.
     */
    private boolean entranceShown;
    /**
     * True while the trimmed input is empty. RxTextView.textChanges emits the current text on
     * subscription, so this is set right after bindViews.
     */
    private boolean feedbackEmpty = false;
    /**
     * Created lazily by startBlink on the calling thread's looper and reused for every blink post.
     */
    private Handler handler;
    /**
     * Counts every submit tap, including ones that succeed, so the empty-text warning appears only
     * from the second tap on.
     */
    private int submitAttempts = 0;
    /**
     * True from a star tap until finishRating runs; while set, the cursor does not blink.
     */
    private boolean ratingPending = false;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Toggles the cursor line every 500 ms while shouldBlink holds and forces it hidden otherwise.
     * It reposts itself only while the feedback input is visible, so the loop stops once the input
     * is hidden and startBlink has to restart it.
     */
    private Runnable blinkRunnable = new Runnable() {
        @Override public void run() {
            if (shouldBlink()) {
                if (cursorView.getVisibility() == View.VISIBLE) {
                    cursorView.setVisibility(View.INVISIBLE);
                } else {
                    cursorView.setVisibility(View.VISIBLE);
                }
            } else {
                cursorView.setVisibility(View.INVISIBLE);
            }

            if (feedbackInput.getVisibility() == View.VISIBLE) {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Whether the entrance ends or is cancelled, the icons are faded out and the idle phase
     * begins.
     */
    private Transition.TransitionListener entranceListener = new Transition.TransitionListener() {
        @Override public void onTransitionEnd(Transition transition) {
            hideEntranceIcons();
        }

        @Override public void onTransitionPause(Transition transition) {}

        @Override public void onTransitionCancel(Transition transition) {
            hideEntranceIcons();
        }

        @Override public void onTransitionResume(Transition transition) {}

        @Override public void onTransitionStart(Transition transition) {}
    };

    /**
     * Passes itself to onIconsHidden so it can be removed from currentTransition; a pause counts
     * as finished here too.
     */
    private Transition.TransitionListener iconsHiddenListener = new Transition.TransitionListener() {
        @Override public void onTransitionEnd(Transition transition) {
            onIconsHidden(this);
        }

        @Override public void onTransitionPause(Transition transition) {
            onIconsHidden(this);
        }

        @Override public void onTransitionCancel(Transition transition) {
            onIconsHidden(this);
        }

        @Override public void onTransitionResume(Transition transition) {}

        @Override public void onTransitionStart(Transition transition) {}
    };

    /**
     * Gives selectRating its second finishRating call, with openKeyboard true, once the card has
     * moved; pause and cancel count as finished.
     */
    private Transition.TransitionListener ratingListener = new Transition.TransitionListener() {
        @Override public void onTransitionEnd(Transition transition) {
            finishRating(true);
        }

        @Override public void onTransitionPause(Transition transition) {
            finishRating(true);
        }

        @Override public void onTransitionCancel(Transition transition) {
            finishRating(true);
        }

        @Override public void onTransitionResume(Transition transition) {}

        @Override public void onTransitionStart(Transition transition) {}
    };

    /**
     * Once the thanks animation ends or is cancelled, runSubmitExit schedules the fade-out.
     */
    private Transition.TransitionListener thanksListener = new Transition.TransitionListener() {
        @Override public void onTransitionEnd(Transition transition) {
            runSubmitExit();
        }

        @Override public void onTransitionPause(Transition transition) {}

        @Override public void onTransitionCancel(Transition transition) {
            runSubmitExit();
        }

        @Override public void onTransitionResume(Transition transition) {}

        @Override public void onTransitionStart(Transition transition) {}
    };

    /**
     * The keyboard, the pulse and the cursor blink are all stopped before dismiss(). sendCallback is
     * false after feedback, where notifyFeedback reports instead.
     */
    public void dismissRating(boolean sendCallback) {
        KeyboardUtils.hideKeyboard(feedbackInput);
        cancelPulse();
        stopBlink();
        dismiss();
        if (sendCallback) {
            notifyCancelled();
        }
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme()) {
            @Override public void onBackPressed() {
                // Back closes the dialog, and the dismissed callback fires, only when
                // canDismissOnBack allows it.
                if (canDismissOnBack()) {
                    super.onBackPressed();
                    // After the base back handling, dismissRating stops the keyboard, pulse and
                    // blink and reports onDismissed.
                    dismissRating(true);
                }
            }
        };
    }

    /**
     * Work that postWhenReady runs on the posting thread once the fragment is resumed.
     */
    private interface Action {
        void run();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // The no-title feature has to be requested before the window content is set, so it is
            // done here before inflating.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View view;
        try {
            view = inflater.inflate(R.layout.rate_us_dialog, container, false);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            useFallbackLayout = true;
            return inflater.inflate(R.layout.rate_us_dialog_fallback, container, false);
        }
        // Forcing left-to-right keeps star 0 on the left under right-to-left locales, matching the
        // left-to-right order in which the icon animations fill.
        ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_LTR);
        // bindViews must run before applyCustomTexts, which writes into the bound views.
        bindViews(view);
        applyCustomTexts();
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with disposables.add(textWatcher) in bindViews.
        disposables.clear();
        // Both keep going on their own otherwise: the pulse repeats forever, and the blink reposts
        // while the input is visible.
        cancelPulse();
        stopBlink();
    }

    @Override public void onResume() {
        super.onResume();

        if (useFallbackLayout) {
            // The fallback layout has no bound views, so the dialog is closed straight away
            // through dismiss, without dismissRating and so without any listener callback.
            dismiss();
            return;
        }

        // Reapplied on each resume, before any animation is posted.
        configureWindow();

        // The first resume plays the entrance. A later resume after a star tap, such as on return
        // from the store, plays the exit and reports onDismissed. Any other resume changes
        // nothing.
        if (!entranceShown) {
            postWhenReady(new Action() {
                @Override public void run() {
                    showEntrance();
                }
            });
        } else if (ratingClicked) {
            postWhenReady(new Action() {
                @Override public void run() {
                    runDismissAnimation();
                }
            });
        }
    }

    /**
     * Returns false without adding the fragment when force is false and the stored preferences
     * disallow showing. Otherwise it stores packageName for openStore and adds the fragment under
     * the tag rate_us_dialog; commitAllowingStateLoss lets the add go through even after the host
     * has saved its state.
     */
    public boolean showRateDialog(Context context, FragmentManager fragmentManager, String packageName, boolean force) {
        if (!force && !canShowRating(context)) {
            return false;
        }

        appPackage = packageName;
        fragmentManager.beginTransaction().add(this, "rate_us_dialog").commitAllowingStateLoss();

        return true;
    }

    /**
     * Both static helpers go straight to the RatePreferences instance for the context, so they
     * work without a dialog instance.
     */
    public static boolean canShowRating(Context context) {
        return RatePreferences.getInstance(context).canShow();
    }

    public static void setDontShowAgain(Context context, boolean dontShow) {
        RatePreferences.getInstance(context).setDontShowAgain(dontShow);
    }

    /**
     * True only after a rating step has finished and the current rating is not the top one. With
     * rating 4, back and outside taps do nothing, and only the close button, which forces
     * tryDismiss, or the resume exit ends the dialog.
     */
    public boolean canDismissOnBack() {
        return ratingDone && selectedRating != 4;
    }

    /**
     * The dialog holds the thanks view for 1500 ms before fading out. The feedback callback fires
     * even when isAdded() is false, while dismissRating runs only when it is true.
     */
    private void runSubmitExit() {
        runExitAnimation(new Transition.TransitionListener() {
            @Override public void onTransitionEnd(Transition transition) {
                if (isAdded()) {
                    dismissRating(false);
                }
                // notifyFeedback runs after dismissRating(false), so the listener gets the
                // feedback text once the dialog is already closing, and gets no onDismissed for
                // this path.
                notifyFeedback();
            }

            @Override public void onTransitionPause(Transition transition) {}

            @Override public void onTransitionCancel(Transition transition) {
                if (isAdded()) {
                    dismissRating(false);
                }
                notifyFeedback();
            }

            @Override public void onTransitionResume(Transition transition) {}

            @Override public void onTransitionStart(Transition transition) {}
        }, 1500);
    }

    private void runDismissAnimation() {
        // Used on resume after a star tap: a 750 ms hold, then the shared fade-out, then
        // dismissRating(true) so the listener gets onDismissed. The isAdded check skips dismissal
        // if the fragment is already removed.
        runExitAnimation(new Transition.TransitionListener() {
            @Override public void onTransitionEnd(Transition transition) {
                if (isAdded()) {
                    dismissRating(true);
                }
            }

            @Override public void onTransitionPause(Transition transition) {}

            @Override public void onTransitionCancel(Transition transition) {
                if (isAdded()) {
                    dismissRating(true);
                }
            }

            @Override public void onTransitionResume(Transition transition) {}

            @Override public void onTransitionStart(Transition transition) {}
        }, 750);
    }

    public RateUsDialog setShowLater(boolean showLater) {
        // Read by hideEntranceIcons and onIconsHidden, so it must be set before the entrance
        // finishes to take effect.
        this.showLater = showLater;
        return this;
    }

    public RateUsDialog setListener(RateUsListener listener) {
        // Every callback site checks for null, so the listener is optional, and each event uses
        // whichever listener is set at that moment.
        this.callback = listener;
        return this;
    }

    // Parts

    private void bindViews(View rootView) {
        // Cached for the dimension, colour and drawable lookups in selectRating, applyRating and
        // showThanks.
        resources = getContext().getResources();
        rootLayout = rootView.findViewById(R.id.rate_root);
        cardView = rootView.findViewById(R.id.rate_card);
        notNowButton = rootView.findViewById(R.id.rate_bottom_group);
        dismissButton = rootView.findViewById(R.id.rate_now_close);

        ratingStar0 = rootView.findViewById(R.id.rate_star_btn_0);
        ratingStar1 = rootView.findViewById(R.id.rate_star_btn_1);
        ratingStar2 = rootView.findViewById(R.id.rate_star_btn_2);
        ratingStar3 = rootView.findViewById(R.id.rate_star_btn_3);
        ratingStar4 = rootView.findViewById(R.id.rate_star_btn_4);

        ratingIcon0 = rootView.findViewById(R.id.rate_star_icon_0);
        ratingIcon1 = rootView.findViewById(R.id.rate_star_icon_1);
        ratingIcon2 = rootView.findViewById(R.id.rate_star_icon_2);
        ratingIcon3 = rootView.findViewById(R.id.rate_star_icon_3);
        ratingIcon4 = rootView.findViewById(R.id.rate_star_icon_4);

        // The tags carry the rating index that onStarClicked reads back; they have to stay within
        // 0 to 4 or onStarClicked throws.
        ratingStar0.setTag(0);
        ratingStar1.setTag(1);
        ratingStar2.setTag(2);
        ratingStar3.setTag(3);
        ratingStar4.setTag(4);
        starViews.add(ratingStar0);
        starViews.add(ratingStar1);
        starViews.add(ratingStar2);
        starViews.add(ratingStar3);
        starViews.add(ratingStar4);

        // Icons are added in the same order as the stars, so index i in iconViews belongs to the
        // star tagged i.
        iconViews.add(ratingIcon0);
        iconViews.add(ratingIcon1);
        iconViews.add(ratingIcon2);
        iconViews.add(ratingIcon3);
        iconViews.add(ratingIcon4);

        feedbackIcon = rootView.findViewById(R.id.rate_feedback_icon);
        feedbackGroup = rootView.findViewById(R.id.rate_text_group);
        headerText = rootView.findViewById(R.id.rate_header_text);
        thanksText = rootView.findViewById(R.id.rate_thanks_text);
        ratingLabel = rootView.findViewById(R.id.rate_rating_label);
        ratingHint = rootView.findViewById(R.id.rate_rating_hint);
        centerLine = rootView.findViewById(R.id.rate_center_line);
        feedbackInput = rootView.findViewById(R.id.rate_feedback_input);

        inputGroup = rootView.findViewById(R.id.rate_input_group);
        cursorView = rootView.findViewById(R.id.rate_input_line);
        sendFeedbackButton = rootView.findViewById(R.id.rate_rating_label_secondary);
        rateNowButton = rootView.findViewById(R.id.rate_feedback_submit);

        circleLeft = rootView.findViewById(R.id.rate_thanks_left);
        circleRight = rootView.findViewById(R.id.rate_thanks_right);
        checkIcon = rootView.findViewById(R.id.rate_thanks_check);
        dividerView = rootView.findViewById(R.id.rate_thanks_line);

        activeColor = ContextCompat.getColor(getContext(), R.color.rateus_submit);
        inactiveColor = ContextCompat.getColor(getContext(), R.color.rateus_later);

        // Taps on the dim area and on the not-now group both try a non-forced dismissal; the close
        // button forces it.
        rootLayout.setOnClickListener(this::onLaterClicked);
        notNowButton.setOnClickListener(this::onLaterClicked);
        dismissButton.setOnClickListener(this::onCloseClicked);

        setClickListeners(starViews, this::onStarClicked);

        // Emits the current text on subscription and then every edit, which keeps feedbackEmpty
        // and the button colour in step with the input. The subscription goes into disposables so
        // that onDestroyView can end it.
        Disposable textWatcher = RxTextView.textChanges(feedbackInput)
                .map(CharSequence::toString)
                .subscribe(this::onFeedbackChanged);
        disposables.add(textWatcher);

        rateNowButton.setOnClickListener(this::onRateNowClicked);
        sendFeedbackButton.setOnClickListener(this::onSubmitClicked);
    }

    private void setClickListeners(List<View> views, View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Stretches the dialog window over the whole screen, dims what lies behind it to 0.7 and makes
     * the window background transparent, so only the layout's own card is drawn.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.7f;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void applyCustomTexts() {
        // Applies the overrides or resource defaults for the button, hint, header and thanks
        // texts.
        rateNowButton.setText(rateNowOverride == null ? getString(R.string.rateus_dialog_now) : rateNowOverride);
        sendFeedbackButton.setText(sendFeedbackOverride == null ? getString(R.string.rateus_dialog_later) : sendFeedbackOverride);
        feedbackInput.setHint(hintOverride == null ? getString(R.string.rateus_dialog_hint) : hintOverride);
        headerText.setText(headerOverride == null ? getString(R.string.rateus_dialog_header) : headerOverride);
        thanksText.setText(thanksOverride == null ? getString(R.string.rateus_dialog_thanks) : thanksOverride);
    }

    /**
     * Timeline in ms: the card scales with overshoot and fades in over 0 to 400, and the header
     * and stars fade over 120 to 400. Icons 0 to 3 fade in at 560, 800, 1040 and 1280 for 240
     * each, and icon 4 bounces at 1520 for 480. The set ends near 2000, where entranceListener
     * fires.
     */
    private void showEntrance() {
        TransitionSet transition = new TransitionSet();
        addCardEnter(transition);
        addCardIn(transition);
        addTitleFade(transition);
        addLastIconBounce(transition, 400);
        addIconAnimations(transition, true, 400);
        transition.addListener(entranceListener);
        // beginDelayedTransition has to come before the visibility changes below, which become the
        // end state it animates to.
        TransitionManager.beginDelayedTransition(rootLayout, transition);

        cardView.setVisibility(View.VISIBLE);
        headerText.setVisibility(View.VISIBLE);
        setAllVisibility(starViews, View.VISIBLE);
        setAllVisibility(iconViews, View.VISIBLE);
        entranceShown = true;
    }

    /**
     * Pulses scaled, and optionally background, forever in 2000 ms cycles; the background also
     * fades with the scale. The evaluator ignores the 1-to-1 range passed to ofFloat and computes
     * the value from the fraction alone.
     */
    private void startPulse(final View scaled, final float scale, final boolean withBackground, final View background) {
        cancelPulse();

        animationStopped = false;
        pulseAnimator = ValueAnimator.ofFloat(1f, 1f);
        pulseAnimator.setDuration(2000);
        pulseAnimator.setEvaluator(new FloatEvaluator() {
            // Rises from 1 to 1 + scale and back within each cycle
            @Override public Float evaluate(float fraction, Number startValue, Number endValue) {
                // Worked for scale 0.1: fraction 0.25 gives 1.05, 0.5 gives the peak 1.1, 0.75
                // folds to 0.25 and gives 1.05 again, and 1.0 folds to 0 and gives 1.
                if (fraction > 1) {
                    fraction = 0;
                } else if (fraction > 0.5) {
                    fraction = 1 - fraction;
                }
                return 1 + (2 * fraction * scale);
            }
        });
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                if (withBackground) {
                    background.setVisibility(View.VISIBLE);
                }
            }

            @Override public void onAnimationCancel(Animator animation) {
                // Scale is restored, and the background stays visible only when the top rating is
                // selected.
                resetScale(scaled);
                if (withBackground) {
                    resetScale(background);
                    background.setAlpha(1f);
                    if (selectedRating == 4) {
                        background.setVisibility(View.VISIBLE);
                    } else {
                        background.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override public void onAnimationEnd(Animator animation) {
                resetScale(scaled);
                if (withBackground) {
                    resetScale(background);
                    background.setAlpha(1f);
                    background.setVisibility(View.VISIBLE);
                    if (selectedRating == 4) {
                        background.setVisibility(View.VISIBLE);
                    } else {
                        background.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override public void onAnimationRepeat(Animator animation) {}
        });
        pulseAnimator.addUpdateListener(v -> onPulseUpdate(scaled, withBackground, background, scale, v));
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();
    }

    private void cancelPulse() {
        // The flag is set first so that any update end() delivers is ignored by onPulseUpdate;
        // end() still fires onAnimationEnd, which restores the scale and the background
        // visibility.
        animationStopped = true;
        if (pulseAnimator != null) {
            pulseAnimator.end();
            pulseAnimator.cancel();
        }
    }

    private void selectRating(int rating) {
        // Worked for a first pick of rating 2: exitDelay = 2 * 150 + 100 + 300 - 120 = 580, so the
        // card resizes, the header fades and the labels cross-fade from 580 for 360. exitDelay
        // then becomes 940, when the input panel and feedback views appear. For rating 4 the
        // values are 880 and 1240.
        int exitDelay = rating * 150 + 100 + 300 - 120;
        int transitionDuration = 360;
        boolean maxRating = rating == 4;

        // Any transition still running on rootLayout is forced to its end first, so the new one
        // captures settled views.
        TransitionManager.endTransitions(rootLayout);
        prepareRatingViews(maxRating);

        TransitionSet transition = new TransitionSet();
        transition.addListener(ratingListener);
        addIconTransitions(rating, transition);
        // The top rating animates the close button, and any other rating animates the bottom
        // group. Both use addFadeIn's 1260 ms offset and 300 ms length.
        addFadeIn(transition, maxRating ? dismissButton : notNowButton);
        addIconBounce(rating, transition);
        addCardSlide(transition, exitDelay, transitionDuration);
        addTitleAnimation(transition, exitDelay);
        addLabelAnimation(transition, exitDelay);
        // The panel and feedback animations start once the card slide has finished.
        exitDelay += transitionDuration;
        addPanelFade(transition, exitDelay);
        addFeedbackAnimations(transition, exitDelay);

        // These are the card's live layout params, edited here and applied later through
        // setLayoutParams.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
        params.height = (int) (maxRating ? resources.getDimension(R.dimen.rate_card_height_wide)
                : resources.getDimension(R.dimen.rate_card_height_tall));
        adjustTopMargin(params, maxRating);
        // The label text is set before the transition begins, so the label cross-fade shows the
        // new wording.
        ratingLabel.setText(getRatingLabel(rating));

        // The card's new height and margin are edited above but applied through setLayoutParams
        // inside applyRating, after rootLayout is handed to TransitionManager.beginDelayedTransition
        // with the transition.
        // showEntrance, hideEntranceIcons and showThanks keep the same order.
        TransitionManager.beginDelayedTransition(rootLayout, transition);
        applyRating(rating, maxRating, params);
        // This call runs at once with openKeyboard false, so the cursor blink restarts and a top rating
        // starts the submit pulse. ratingListener calls finishRating(true) again after the
        // transition, and only that call opens the keyboard for lower ratings.
        finishRating(false);
    }

    /**
     * Hides the views the new layout won't use before the transition captures its start state, so
     * they vanish at once instead of animating; the pulse and cursor are stopped first as well.
     */
    private void prepareRatingViews(boolean maxRating) {
        cancelPulse();
        animationStopped = true;
        cursorView.setVisibility(View.INVISIBLE);
        if (maxRating) {
            feedbackInput.setVisibility(View.INVISIBLE);
            inputGroup.setVisibility(View.INVISIBLE);
            rateNowButton.setVisibility(View.INVISIBLE);
        } else {
            feedbackIcon.setVisibility(View.INVISIBLE);
            feedbackGroup.setVisibility(View.INVISIBLE);
            ratingLabel.setVisibility(View.INVISIBLE);
            ratingHint.setVisibility(View.INVISIBLE);
            if (selectedRating == 4) {
                rateNowButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void finishRating(boolean openKeyboard) {
        // Clearing ratingPending lets the cursor blink again, and setting ratingDone allows
        // dismissal by back for lower ratings.
        ratingPending = false;
        ratingDone = true;
        startBlink();
        if (selectedRating == 4) {
            // The top rating has no input, so the keyboard is closed and the store button pulses
            // up to 1.1 times its size instead.
            KeyboardUtils.hideKeyboard(feedbackInput);
            startPulse(rateNowButton, 0.1f, false, null);
        } else if (openKeyboard) {
            KeyboardUtils.showKeyboard(feedbackInput);
        }
    }

    private void onIconsHidden(Transition.TransitionListener transitionListener) {
        // The listener detached here is the one onIconsHidden received from iconsHiddenListener.
        if (currentTransition != null) {
            currentTransition.removeListener(transitionListener);
        }
        ratingPending = false;
        if (!showLater) {
            ratingDone = true;
        }
        // The pulse doesn't start if a star was already tapped or a pulse was cancelled; otherwise
        // star 4 pulses with icon 4 as its fading background.
        if (!animationStopped && !ratingClicked) {
            startPulse(ratingStar4, 0.1f, true, ratingIcon4);
        }
    }

    /**
     * This is the second stage after the entrance: the icons fade out, and iconsHiddenListener then
     * starts the top-star pulse through onIconsHidden.
     */
    private void hideEntranceIcons() {
        // Icons fade out from 4 down to 0 at 160, 400, 640, 880 and 1120 ms, 240 each. With
        // showLater false, the not-now group fades in at 1260 for 300.
        TransitionSet transition = new TransitionSet();
        addIconAnimations(transition, false, 300);
        if (!showLater) {
            addFadeIn(transition, notNowButton);
        }
        transition.addListener(iconsHiddenListener);
        currentTransition = transition;

        TransitionManager.beginDelayedTransition(rootLayout, transition);
        setAllVisibility(iconViews, View.INVISIBLE);
        if (!showLater) {
            notNowButton.setVisibility(View.VISIBLE);
        }
    }

    private void setVisibilityRange(List<View> views, final int start, final int end, final int visibility) {
        // end is exclusive in both helpers, and a range with start at or past end changes nothing.
        for (int i = start; i < end; i++) {
            views.get(i).setVisibility(visibility);
        }
    }

    private void setVisibilityUpTo(List<View> views, final int end, final int visibility) {
        for (int i = 0; i < end; i++) {
            views.get(i).setVisibility(visibility);
        }
    }

    private void setAllVisibility(List<View> views, final int visibility) {
        setVisibilityUpTo(views, views.size(), visibility);
    }

    private void adjustTopMargin(ConstraintLayout.LayoutParams params, boolean maxRating) {
        // Changes the margin only when the rating crosses between the top one and a lower one. A
        // lower rating after none or after 4 gets the sign-size margin, and 4 after a lower rating
        // gets 0; going from none straight to 4, or between lower ratings, keeps the current
        // margin.
        if (maxRating && selectedRating != -1 && selectedRating != 4) {
            params.topMargin = 0;
        } else if (!maxRating && (selectedRating == -1 || selectedRating == 4)) {
            params.topMargin = (int) resources.getDimension(R.dimen.rate_sign_size);
        }
    }

    private void applyRating(int clicked, boolean maxRating, ConstraintLayout.LayoutParams params) {
        // Worked: going from 1 to 3 shows icons 0 to 3, and going from 3 to 1 hides icons 2 and 3.
        // selectedRating is updated only at the end, since these branches read the previous value.
        if (selectedRating < clicked) {
            setVisibilityUpTo(iconViews, clicked + 1, View.VISIBLE);
        } else {
            setVisibilityRange(iconViews, clicked + 1, selectedRating + 1, View.INVISIBLE);
        }

        headerText.setVisibility(View.INVISIBLE);
        cardView.setLayoutParams(params);
        rateNowButton.setVisibility(View.VISIBLE);
        if (maxRating) {
            centerLine.setVisibility(View.INVISIBLE);

            ConstraintLayout.LayoutParams buttonParams = (ConstraintLayout.LayoutParams) rateNowButton.getLayoutParams();
            int marginH = (int) resources.getDimension(R.dimen.rate_card_margin);
            int padding = (int) resources.getDimension(R.dimen.rate_btn_padding_h);
            // This branch adds to the current margins. maxRated blocks every later star tap, so it
            // runs at most once per instance.
            buttonParams.leftMargin += marginH;
            buttonParams.goneRightMargin += marginH;
            buttonParams.bottomMargin += (int) resources.getDimension(R.dimen.rate_custom_btn_extra);

            VectorDrawableCompat d = VectorDrawableCompat.create(getResources(), R.drawable.rateus_btn_submit, null);
            rateNowButton.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            rateNowButton.setPadding(padding * 2, 0, padding, 0);
            rateNowButton.setLayoutParams(buttonParams);
            rateNowButton.setBackground(resources.getDrawable(R.drawable.rateus_btn_custom));
            rateNowButton.setTextColor(resources.getColor(R.color.rateus_hint));

            feedbackIcon.setVisibility(View.VISIBLE);
            feedbackGroup.setVisibility(View.VISIBLE);
            ratingLabel.setVisibility(View.VISIBLE);
            ratingHint.setVisibility(View.VISIBLE);
            sendFeedbackButton.setVisibility(View.GONE);
            notNowButton.setVisibility(View.INVISIBLE);
            dismissButton.setVisibility(View.VISIBLE);
        } else {
            centerLine.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams buttonParams = (ConstraintLayout.LayoutParams) rateNowButton.getLayoutParams();
            int margin = (int) resources.getDimension(R.dimen.rate_btn_margin_h);
            int padding = (int) resources.getDimension(R.dimen.rate_btn_padding_h);
            // The lower-rating branch sets absolute margins and padding, so repeated lower picks
            // give the same layout.
            buttonParams.leftMargin = margin;
            buttonParams.goneRightMargin = margin;
            buttonParams.bottomMargin = 0;
            rateNowButton.setCompoundDrawables(null, null, null, null);
            rateNowButton.setPadding(padding, 0, padding, 0);
            rateNowButton.setLayoutParams(buttonParams);
            rateNowButton.setBackground(null);
            rateNowButton.setTextColor(resources.getColor(R.color.rateus_background));

            feedbackInput.setVisibility(View.VISIBLE);
            inputGroup.setVisibility(View.VISIBLE);
            sendFeedbackButton.setVisibility(View.VISIBLE);
            notNowButton.setVisibility(View.VISIBLE);
            dismissButton.setVisibility(View.GONE);
        }
        selectedRating = clicked;
    }

    private void resetScale(View view) {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    private void startBlink() {
        // An existing handler has its pending blink removed first, so only one blink chain is ever
        // queued; the first toggle comes after 500 ms.
        if (handler == null) {
            handler = new Handler();
        } else {
            stopBlink();
        }
        handler.postDelayed(blinkRunnable, 500);
    }

    private void stopBlink() {
        if (handler != null) {
            handler.removeCallbacks(blinkRunnable);
        }
    }

    /**
     * Timeline in ms: the card resizes to the thanks height over 0 to 320, the circles spin for
     * 480 with circleRight fading in at 320 for 160, and the divider's bounds change to a width of
     * 1 px over 320 to 760. thanksListener fires near 760.
     */
    private void showThanks() {
        ratingLabel.setVisibility(View.INVISIBLE);
        ratingHint.setVisibility(View.INVISIBLE);
        feedbackIcon.setVisibility(View.INVISIBLE);
        feedbackGroup.setVisibility(View.INVISIBLE);
        rateNowButton.setVisibility(View.INVISIBLE);
        sendFeedbackButton.setVisibility(View.INVISIBLE);
        feedbackInput.setVisibility(View.INVISIBLE);
        inputGroup.setVisibility(View.INVISIBLE);
        centerLine.setVisibility(View.INVISIBLE);
        notNowButton.setVisibility(View.INVISIBLE);
        setAllVisibility(iconViews, View.INVISIBLE);
        setAllVisibility(starViews, View.INVISIBLE);
        // The thanks text is shown before the transition begins, so it is part of the start state
        // and doesn't fade.
        thanksText.setVisibility(View.VISIBLE);

        TransitionSet transition = new TransitionSet();
        addCardSlide(transition, 0, 320);
        addSpinAnimation(transition);
        addDividerAnimation(transition);

        ConstraintLayout.LayoutParams cardParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
        cardParams.height = (int) resources.getDimension(R.dimen.rate_card_height_thanks);
        cardParams.topMargin = (int) (resources.getDimension(R.dimen.rate_sign_size) / 2);

        ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams) dividerView.getLayoutParams();
        dividerParams.width = 1;

        transition.addListener(thanksListener);
        TransitionManager.beginDelayedTransition(rootLayout, transition);

        // These changes come after beginDelayedTransition and form the end state it animates to.
        cardView.setLayoutParams(cardParams);
        circleLeft.setRotation(350f);
        circleLeft.setVisibility(View.VISIBLE);
        circleRight.setVisibility(View.VISIBLE);
        checkIcon.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
        dividerView.setLayoutParams(dividerParams);
    }

    /**
     * After the given delay everything runs together: the card gets a ScaleTransition built with
     * 0.2 over 400 ms with an anticipate curve, every view other than the card fades out over 100
     * ms, and a 400 ms fade-out applies with no target restriction. The listener then closes the
     * dialog.
     */
    private void runExitAnimation(Transition.TransitionListener listener, int delay) {
        Transition cardFade = new Fade(Fade.OUT);
        cardFade.excludeTarget(cardView, true);
        cardFade.setDuration(100);
        cardFade.setInterpolator(new FastOutLinearInInterpolator());

        Transition shrink = new ScaleTransition(0.2f);
        shrink.addTarget(cardView);
        shrink.setDuration(400);
        shrink.setInterpolator(new AnticipateInterpolator());

        Transition fade = new Fade(Fade.OUT);
        fade.setDuration(400);
        fade.setInterpolator(new AccelerateInterpolator());

        TransitionSet transition = new TransitionSet();
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.setStartDelay(delay);
        transition.addTransition(shrink);
        transition.addTransition(cardFade);
        transition.addTransition(fade);
        transition.addListener(listener);
        TransitionManager.beginDelayedTransition(rootLayout, transition);

        cardView.setVisibility(View.INVISIBLE);
        thanksText.setVisibility(View.INVISIBLE);
        checkIcon.setVisibility(View.INVISIBLE);
        dividerView.setVisibility(View.INVISIBLE);
        circleLeft.setVisibility(View.INVISIBLE);
        circleRight.setVisibility(View.INVISIBLE);
        ratingLabel.setVisibility(View.INVISIBLE);
        ratingHint.setVisibility(View.INVISIBLE);
        feedbackIcon.setVisibility(View.INVISIBLE);
        feedbackGroup.setVisibility(View.INVISIBLE);
        // A GONE button stays GONE, so it still takes no space while the other views fade.
        sendFeedbackButton.setVisibility(sendFeedbackButton.getVisibility() != View.GONE ? View.INVISIBLE : View.GONE);
        feedbackInput.setVisibility(View.INVISIBLE);
        inputGroup.setVisibility(View.INVISIBLE);
        rateNowButton.setVisibility(View.INVISIBLE);
        centerLine.setVisibility(View.INVISIBLE);
        notNowButton.setVisibility(View.INVISIBLE);
        setAllVisibility(iconViews, View.INVISIBLE);
        setAllVisibility(starViews, View.INVISIBLE);
    }

    private void tryDismiss(boolean force) {
        // force skips canDismissOnBack, and both paths report onDismissed through dismissRating.
        if (force || canDismissOnBack()) {
            dismissRating(true);
        }
    }

    private void onStarClicked(View view) {
        // After the top rating every tap is ignored, including taps on the same star.
        if (maxRated) {
            return;
        }
        ratingPending = true;
        ratingClicked = true;
        int rating = (Integer) view.getTag();
        // A repeat tap on the current star still sets ratingPending and ratingClicked, but nothing
        // else changes.
        if (rating == selectedRating) {
            return;
        }

        // For the top rating the keyboard closes before the layout switch, since that layout has
        // no input.
        if (rating == 4) {
            KeyboardUtils.hideKeyboard(feedbackInput);
        }

        if (rating < 0 || rating > 4) {
            throw new RuntimeException("Incorrect rating value: " + rating + " click on " + view);
        } else {
            // The listener hears the pick before selectRating starts the animations.
            if (callback != null) {
                callback.onRatingSelected(rating);
            }
            if (rating == 4) {
                maxRated = true;
            }
            selectRating(rating);
        }
    }

    private void notifyCancelled() {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    private void notifyFeedback() {
        if (callback != null) {
            callback.onFeedback(feedbackText);
        }
    }

    /**
     * Tells the listener first, then opens the market URI for appPackage; if no activity handles
     * it, the https store page for the same package is opened instead.
     */
    private void openStore() {
        if (callback != null) {
            callback.onStoreOpened();
        }

        Uri marketUri = Uri.parse("market://details?id=" + appPackage);
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(storeIntent);
        } catch (ActivityNotFoundException exception) {
            storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
            startActivity(storeIntent);
        }
    }

    private void submitFeedback() {
        // Every tap counts, whether or not it sends.
        submitAttempts++;

        // With empty or whitespace-only text, the first tap only refocuses the keyboard, and the
        // second and later taps also show the warning toast.
        if (feedbackEmpty) {
            if (submitAttempts >= 2) {
                Toast.makeText(getActivity(), getString(R.string.rateus_dialog_warning), Toast.LENGTH_SHORT).show();
            }
            KeyboardUtils.showKeyboard(feedbackInput);
            return;
        }

        // The text is trimmed before it is stored, and then the thanks animation starts.
        feedbackText = feedbackInput.getText().toString().trim();
        showThanks();
    }

    private boolean shouldBlink() {
        // Blinks only when no rating step is pending, the input lacks focus, the rating is below 4
        // and the input is shown.
        return !ratingPending && !feedbackInput.isFocused() && selectedRating < 4 && feedbackInput.getVisibility() == View.VISIBLE;
    }

    // Polls until the fragment is resumed, then runs the action
    private void postWhenReady(final Action action) {
        // This Handler posts to the calling thread's looper, which is the main thread when called
        // from onResume. It checks every 30 ms, then waits another 150 ms before running the action.
        final Handler poster = new Handler();
        poster.postDelayed(new Runnable() {
            @Override public void run() {
                if (isResumed()) {
                    poster.postDelayed(action::run, 150);
                } else {
                    poster.postDelayed(this, 30);
                }
            }
        }, 30);
    }

    private String getRatingLabel(int rating) {
        // Index 3 and any value not listed use the default label, and only the top label can be
        // overridden.
        switch (rating) {
            case 0:
                return getString(R.string.rateus_dialog_0);
            case 1:
                return getString(R.string.rateus_dialog_1);
            case 2:
                return getString(R.string.rateus_dialog_2);
            case 4:
                return fiveStarOverride == null ? getString(R.string.rateus_dialog_4) : fiveStarOverride;
            default:
                return getString(R.string.rateus_dialog_3);
        }
    }

    /**
     * throws Throwable matches RxJava 3's Consumer, which subscribe takes here.
     */
    private void onFeedbackChanged(String feedback) throws Throwable {
        // Whitespace-only text counts as empty; it blocks submitFeedback and gives sendFeedbackButton the
        // inactive colour.
        boolean hasText = feedback.trim().length() > 0;
        feedbackEmpty = !hasText;
        sendFeedbackButton.setTextColor(hasText ? activeColor : inactiveColor);
    }

    private void onPulseUpdate(View scaled, boolean withBackground, View background, float scale, ValueAnimator animation) {
        // Worked for scale 0.1: value 1.05 gives alpha (0.05 / 2 / 0.1) * 2 = 0.5, and the peak
        // 1.1 gives 1.0, so the background is invisible at rest and fully opaque at the top of
        // each pulse.
        if (animationStopped) {
            return;
        }
        float value = (Float) animation.getAnimatedValue();
        scaled.setScaleX(value);
        scaled.setScaleY(value);
        if (withBackground) {
            background.setScaleX(value);
            background.setScaleY(value);
            background.setAlpha(((value - 1) / 2 / scale) * 2);
        }
    }

    private void onLaterClicked(View view) {
        // Shared by rootLayout and notNowButton; it closes only when canDismissOnBack allows.
        tryDismiss(false);
    }

    private void onCloseClicked(View view) {
        // The close button is shown only in the top-rating layout, where a non-forced dismissal
        // would always be refused.
        tryDismiss(true);
    }

    private void onRateNowClicked(View view) {
        openStore();
    }

    private void onSubmitClicked(View view) {
        submitFeedback();
    }

    // Animations

    private void addTargets(List<View> views, Transition transition) {
        // Restricts the transition to the given views; a transition with no targets applies to
        // every view in the scene root.
        for (View view : views) {
            transition.addTarget(view);
        }
    }

    private void addCardIn(TransitionSet transition) {
        // Fades the card in over 400 ms, alongside the overshoot scale from addCardEnter.
        Transition cardIn = new Fade(Fade.IN);
        cardIn.setDuration(400);
        cardIn.addTarget(cardView);
        cardIn.setInterpolator(new FastOutSlowInInterpolator());
        transition.addTransition(cardIn);
    }

    private void addCardEnter(TransitionSet transition) {
        // Scales the card in over 400 ms with a strong overshoot of 2.3.
        Transition cardIn = new ScaleTransition();
        cardIn.setInterpolator(new OvershootInterpolator(2.3f));
        cardIn.addTarget(cardView);
        cardIn.setDuration(400);
        transition.addTransition(cardIn);
    }

    private void addTitleFade(TransitionSet transition) {
        // The header and all five stars fade in together, from 120 to 400 ms.
        Transition fade = new Fade(Fade.IN);
        fade.addTarget(headerText);
        addTargets(starViews, fade);
        fade.setStartDelay(120);
        fade.setDuration(280);
        fade.setInterpolator(new LinearInterpolator());
        transition.addTransition(fade);
    }

    private void addLastIconBounce(TransitionSet transition, int delay) {
        // Icon 4 is left out of the entry loop in addIconAnimations, so this bounce is its
        // entrance, at delay + 1120 ms.
        Transition bounce = new ScaleTransition();
        bounce.addTarget(iconViews.get(4));
        bounce.setDuration(480);
        bounce.setStartDelay(delay + 960 + 160);
        bounce.setInterpolator(new OvershootInterpolator(2.5f));
        transition.addTransition(bounce);
    }

    private void addIconAnimations(TransitionSet transition, boolean entry, int delay) {
        // Entry fades icons 0 to 3 in, left to right. Exit fades icons 4 down to 0, each 240 ms
        // after the previous one, starting at 160 ms; the delay argument applies only to entry.
        int step = 0;
        if (entry) {
            for (int i = 0; i < 4; i++) {
                Transition transitionIcon = new Fade(Fade.IN);
                transitionIcon.setInterpolator(new AccelerateDecelerateInterpolator());
                transitionIcon.setStartDelay((i * 240) + delay + 160);
                transitionIcon.setDuration(240);
                transitionIcon.addTarget(iconViews.get(i));
                transition.addTransition(transitionIcon);
            }
        } else {
            for (int i = 4; i > -1; i--) {
                Transition transitionIcon = new Fade(Fade.OUT);
                transitionIcon.setInterpolator(new AccelerateDecelerateInterpolator());
                transitionIcon.setStartDelay((step * 240) + 160);
                transitionIcon.setDuration(240);
                transitionIcon.addTarget(iconViews.get(i));
                transition.addTransition(transitionIcon);
                step++;
            }
        }
    }

    private void addSpinAnimation(TransitionSet transition) {
        // circleRight's angle is set here, before showThanks calls beginDelayedTransition, so it
        // belongs to the captured start state rather than the end state.
        circleRight.setAngle(360f);

        Transition spin = new AngleTransition();
        spin.setDuration(480);
        spin.addTarget(circleLeft);
        spin.addTarget(circleRight);
        spin.setStartDelay(0);
        spin.setInterpolator(new LinearInterpolator());

        Transition fade = new Fade(Fade.IN);
        fade.addTarget(circleRight);
        fade.setDuration(160);
        fade.setStartDelay(320);
        fade.setInterpolator(new LinearInterpolator());

        transition.addTransition(fade);
        transition.addTransition(spin);
    }

    private void addTitleAnimation(TransitionSet transition, int delay) {
        // The header fades out over 200 ms starting at the rating's exit delay.
        Transition fade = new Fade(Fade.OUT);
        fade.addTarget(headerText);
        fade.setDuration(200);
        fade.setStartDelay(delay);
        fade.setInterpolator(new LinearInterpolator());
        transition.addTransition(fade);
    }

    private void addDividerAnimation(TransitionSet transition) {
        // ChangeBounds animates the divider toward the width set in showThanks, from 320 ms for
        // 440 ms.
        Transition scaleTransition = new ChangeBounds();
        scaleTransition.addTarget(dividerView);
        scaleTransition.setDuration(440);
        scaleTransition.setStartDelay(320);
        scaleTransition.setInterpolator(new LinearInterpolator());
        transition.addTransition(scaleTransition);
    }

    private void addIconTransitions(int rating, TransitionSet transition) {
        // Worked for a first pick of 3: start is 0, and icons 0, 1 and 2 fade in at 100, 250 and
        // 400 ms for 150 each, while icon 3 gets addIconBounce. Lowering from 3 targets icons 3
        // down to 0 at 100, 250, 400 and 550; a fade plays only where applyRating changes
        // visibility.
        if (selectedRating == -1 || selectedRating < rating) {
            int start = selectedRating == -1 ? 0 : selectedRating;
            int step = 0;
            for (int i = start; i < rating; i++) {
                Transition icon = new Fade(Fade.IN);
                icon.setInterpolator(new AccelerateDecelerateInterpolator());
                icon.setStartDelay(100 + (step * 150));
                icon.setDuration(150);
                icon.addTarget(iconViews.get(i));
                transition.addTransition(icon);
                step++;
            }
        } else {
            int step = 0;
            for (int i = selectedRating; i > -1; i--) {
                Transition icon = new Fade(Fade.OUT);
                icon.setInterpolator(new AccelerateDecelerateInterpolator());
                icon.setStartDelay(100 + (step * 150));
                icon.setDuration(150);
                icon.addTarget(iconViews.get(i));
                transition.addTransition(icon);
                step++;
            }
        }
    }

    private void addLabelAnimation(TransitionSet transition, int delay) {
        // A Fade built without a mode handles both appearing and disappearing, so label and hint
        // cross-fade to the new text.
        Transition cross = new Fade();
        cross.addTarget(ratingLabel);
        cross.addTarget(ratingHint);
        cross.setDuration(200);
        cross.setStartDelay(delay);
        cross.setInterpolator(new LinearInterpolator());
        transition.addTransition(cross);
    }

    private void addCardSlide(TransitionSet transition, int delay, int duration) {
        // ChangeBounds animates the card's new height and margin and moves the not-now group along
        // with it.
        Transition slide = new ChangeBounds();
        slide.addTarget(cardView);
        slide.addTarget(notNowButton);
        slide.setInterpolator(new LinearInterpolator());
        slide.setDuration(duration);
        slide.setStartDelay(delay);
        transition.addTransition(slide);
    }

    private void addPanelFade(TransitionSet transition, int delay) {
        // Fades in the input panel and both buttons for 150 ms, once the card has finished
        // resizing.
        Transition fade = new Fade(Fade.IN);
        fade.addTarget(centerLine);
        fade.addTarget(sendFeedbackButton);
        fade.addTarget(rateNowButton);
        fade.addTarget(feedbackInput);
        fade.addTarget(inputGroup);
        fade.addTarget(cursorView);
        fade.setDuration(150);
        fade.setStartDelay(delay);
        fade.setInterpolator(new LinearInterpolator());
        transition.addTransition(fade);
    }

    private void addIconBounce(int rating, TransitionSet transition) {
        Transition bounce = new ScaleTransition();
        bounce.addTarget(iconViews.get(rating));
        bounce.setDuration(300);
        // Worked: a first pick of 3 gives steps 3 and delay 550, just as the last fade-in from
        // addIconTransitions ends. Changing from 1 to 3 gives steps 2 and delay 400.
        int steps = selectedRating == -1 ? rating : Math.abs(selectedRating - rating);
        bounce.setStartDelay(100 + steps * 150);
        bounce.setInterpolator(new OvershootInterpolator(2.5f));
        transition.addTransition(bounce);
    }

    private void addFadeIn(TransitionSet transition, View target) {
        // A fixed 1260 ms offset and 300 ms length, shared by the not-now group after the entrance
        // and by the bottom or close button after a rating.
        Transition fadeIn = new Fade(Fade.IN);
        fadeIn.addTarget(target);
        fadeIn.setStartDelay(1260);
        fadeIn.setDuration(300);
        fadeIn.setInterpolator(new LinearInterpolator());
        transition.addTransition(fadeIn);
    }

    private void addFeedbackAnimations(TransitionSet transition, int delay) {
        // The feedback icon and group bounce with overshoot over 440 ms while fading in over the
        // first 200 ms, both starting at the same delay.
        Transition bounce = new ScaleTransition();
        bounce.addTarget(feedbackIcon);
        bounce.addTarget(feedbackGroup);
        bounce.setDuration(440);
        bounce.setStartDelay(delay);
        bounce.setInterpolator(new OvershootInterpolator(2.5f));

        Transition fade = new Fade(Fade.IN);
        fade.addTarget(feedbackIcon);
        fade.addTarget(feedbackGroup);
        fade.setDuration(200);
        fade.setStartDelay(delay);
        fade.setInterpolator(new FastOutSlowInInterpolator());

        transition.addTransition(bounce);
        transition.addTransition(fade);
    }
}

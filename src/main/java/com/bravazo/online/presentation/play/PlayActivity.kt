/*
 * Plays one video full screen. When a bumper video ID is passed, that clip plays first and the
 * main video is loaded when it completes. ratingDialog starts this screen with intent extras.
 * isBumperDone controls seeking, the rewind and forward overlays, and resume seeking while the
 * bumper runs. Player events drive the overlay icons, a 30-second buffering countdown that opens
 * the connection-lost screen, and the resume-position seek. A cast session loads the video on the
 * receiver and opens an expanded controller. Back, the close icon and the end of the main video
 * all lead to the detail screen through openMyFilm.
 */
package com.bravazo.online.presentation.play

import android.app.Activity
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.presentation.ConnectionLostActivity
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.detail.DetailType
import com.bravazo.online.presentation.film.MyFilmViewModel
import com.bravazo.online.utils.GestureListener
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.getIfCastApiAvailable
import com.bravazo.online.utils.isCastApiAvailable
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.pauseMovieEventLog
import com.bravazo.online.utils.playMovieEventLog
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.stopMovieEventLog
import com.bravazo.online.utils.toVisibilityOrGone
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.GoogleCastEventType
import com.brightcove.player.analytics.Analytics
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaRouteSelector
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

class PlayActivity : BrightcovePlayerActivity() {
    /**
     * Built in onCreate after the player event handlers are registered. The result launcher and
     * onResume read it, and both run after onCreate.
     */
    private lateinit var castComponent: GoogleCastComponent

    /**
     * Set only when the device reports the Cast API as available, otherwise null.
     */
    private var castContext: CastContext? = null
    /**
     * Buffering countdown created by onTimerBuffering. It is cancelled when buffering completes,
     * on back and in onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * onTimerBuffering runs only while this is false. It becomes true when a countdown starts.
     */
    private var timeRunning: Boolean = false
    private var countDown: Long = 0
    private val playViewModel: MyFilmViewModel by inject()

    /**
     * Catalog ID of the main video, from the "videoId" extra.
     */
    var videoId = ""
    /**
     * Catalog ID of the clip played before the main video. Empty means no bumper. The resume
     * observer also clears it.
     */
    var urlBumper = ""
    /**
     * False while the bumper plays and true otherwise. Seeking controls, the overlay icons and the
     * resume seek check it.
     */
    var isBumperDone = true

    private var idTitleSeries = ""
    private var titleMovie = ""
    private var contentType = ""
    private var portraitImg = ""
    private var hashedId = ""
    private var watermark = ""
    private var actionFrom = ""

    private val prefManager: PrefManager by inject()

    /**
     * Follows the cast session start and end events. While true, DID_SET_VIDEO leaves the local
     * control bar unchanged.
     */
    private var isCast = false
    /**
     * Set before the expanded controller opens, so a later session start doesn't open it again.
     * onResume uses it to finish this screen.
     */
    private var hasOpenedExpanded = false
    private var watermarkTimer: Timer? = null

    private var fromDetail = false
    private var fromAction = false

    /**
     * Seek steps in milliseconds, so 10000 means 10 seconds. The gestures, the overlay icons and
     * the control-bar buttons all use them.
     */
    var rewindIncrement = 10000
    var fastForwardIncrement = 10000

    /**
     * Handles the return from the expanded cast controller. With a live session, the screen closes
     * with RESULT_OK. Without one, the stored current-play ID is cleared, so the next session
     * start compares against an empty value and loads the media again.
     */
    private val resultLauncherCastAction =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (castComponent.isSessionAvailable) {
                    Log.e("BioskopApp", "onActivityResult session available")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Log.e("BioskopApp", "onActivityResult session not available")
                    prefManager.removeCurrentPlay()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play)

        // Init Cast Context
        val castApiAvailable = isCastApiAvailable()
        // castContext is kept only when isCastApiAvailable reports true.
        castContext = if (castApiAvailable) getIfCastApiAvailable() else null

        val videoView: BrightcoveExoPlayerVideoView = findViewById(R.id.brightcove_video_view)
        // Swaps the default controls for the custom controller layout. That layout holds the seek
        // bar and the rewind and fast-forward buttons changed in DID_SET_VIDEO.
        videoView.setMediaController(
            BrightcoveMediaController(
                videoView,
                R.layout.custom_media_controller
            )
        )
        // Missing string extras fall back to "", so the isEmpty and isNotEmpty checks below work
        // without null handling.
        actionFrom = intent.getStringExtra("actionFrom") ?: ""
        fromDetail = intent.getBooleanExtra("fromDetail", false)
        idTitleSeries = intent.getStringExtra("idTitleSeries") ?: ""
        titleMovie = intent.getStringExtra("titleMovie") ?: ""
        contentType = intent.getStringExtra("contentType") ?: ""
        videoId = intent.getStringExtra("videoId") ?: ""
        urlBumper = intent.getStringExtra("urlBumper") ?: ""
        hashedId = intent.getStringExtra("hashedId") ?: ""
        watermark = intent.getStringExtra("watermark") ?: ""
        portraitImg = intent.getStringExtra("portraitImg") ?: ""
        fromAction = intent.getBooleanExtra("fromAction", false)
        
        val eventEmitter: EventEmitter = videoView.eventEmitter

        val analytics: Analytics = videoView.analytics

        Log.e("BioskopApp", "videoId : $videoId")
        // The user entry is added only when saved user data has a hashed_id. The analytics account
        // is set to that same ID, or to null.
        val baseParams = HashMap<String, Any>()
        prefManager.getCurrentUserData()?.hashed_id?.let { baseParams["user"] = it }
        baseParams["application"] = "com.bravazo.online"
        analytics.account = prefManager.getCurrentUserData()?.hashed_id?.let { it }
        val properties =
            HashMap<String, Any>()
        properties["baseParams"] = baseParams

        // Sends the base parameters through the event emitter, so the player's analytics reads
        // them from the emitted properties.
        eventEmitter.emit("addAnalyticsBaseParams", properties)

        // The catalog lookups use the account and policy values from string resources. Every video
        // below is resolved through this one catalog.
        val catalog = Catalog(
            eventEmitter,
            this.getString(R.string.accountBrigtcove),
            this.getString(R.string.policy)
        )

        // With a bumper, only the bumper is fetched now, and isBumperDone is false until
        // COMPLETED. Without one, the main video is fetched directly.
        if (urlBumper.isNotEmpty()) {
            isBumperDone = false
            catalog.findVideoByID(urlBumper, object : VideoListener() {
                override fun onVideo(video: Video) {
                    // Add video and start playback
                    videoView.add(video)
                    videoView.start()
                    Log.d("BioskopApp", "onVideo urlBumper")
                }

                // A failed lookup only shows a toast and logs. The view then has no video and the
                // buffering countdown is not started.
                override fun onError(error: String) {
                    this@PlayActivity.showToast(error)
                    Log.e("BioskopApp", "$urlBumper $error")
                }
            })
        } else {
            catalog.findVideoByID(videoId, object : VideoListener() {
                override fun onVideo(video: Video) {
                    // Add video and start playback
                    videoView.add(video)
                    videoView.start()
                    Log.d("BioskopApp", "onVideo")
                }

                override fun onError(error: String) {
                    this@PlayActivity.showToast(error)
                    Log.e("BioskopApp", "$urlBumper 2 $error")
                }
            })
        }

        // Requests full screen at once. The DID_ENTER_FULL_SCREEN handler below then hides the
        // system bars.
        eventEmitter.emit(EventType.ENTER_FULL_SCREEN)

        // Don't show subtitle unless enabled
        videoView.setClosedCaptioningEnabled(false)

        // adding a listener for DID_ENTER_FULL_SCREEN event
        eventEmitter.on(EventType.DID_ENTER_FULL_SCREEN) {
            // API 30 and up hides the status and navigation bars through the insets controller.
            // Older versions use the deprecated fullscreen window flag.
            if (Build.VERSION.SDK_INT >= 30) {
                // For Android 11 and higher
                window.insetsController?.hide(
                    WindowInsets.Type.statusBars() or
                        WindowInsets.Type.navigationBars()
                )
            } else {
                @Suppress("DEPRECATION")
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }

        // Double tap on the left side rewinds, on the right side fast-forwards
        val detector = GestureDetector(
            this,
            object : GestureListener() {
                // While playing, the controls hide after 3000 ms. While paused, Int.MAX_VALUE
                // keeps them on screen until the next toggle.
                override fun onSingleClick() {
                    if (videoView.isPlaying) {
                        videoView.brightcoveMediaController.setShowHideTimeout(3000)
                        videoView.toggleMediaControlsVisibility()
                    } else {
                        videoView.brightcoveMediaController.setShowHideTimeout(Int.MAX_VALUE)
                        eventEmitter.emit("showMediaControls")
                    }
                }

                override fun onDoubleClick() {
                    // Double-tap seeking works only after the bumper. While it plays, the rewind
                    // icon is set to GONE instead.
                    if (isBumperDone) {
                        findViewById<ImageView>(R.id.rlBackward).visibility = View.VISIBLE
                        val handler = Handler(Looper.getMainLooper())
                        // Leaves the rewind icon up for 900 ms as feedback. It is then hidden
                        // unless the controls are showing and still need it.
                        handler.postDelayed(
                            {
                                if (!videoView.brightcoveMediaController.isShowing) {
                                    findViewById<ImageView>(R.id.rlBackward).visibility =
                                        View.INVISIBLE
                                }
                            },
                            900
                        )
                        // For example, at 65000 ms this seeks to 55000 ms. The code does not clamp
                        // the result, so near the start it can go below zero.
                        videoView.seekTo(videoView.currentPosition - rewindIncrement)
                    } else {
                        findViewById<ImageView>(R.id.rlBackward).visibility = View.GONE
                    }
                }
            }
        )

        // Same as the left detector, except a double tap on the right half moves forward by
        // fastForwardIncrement.
        val detector2 = GestureDetector(
            this,
            object : GestureListener() {
                override fun onSingleClick() {
                    if (videoView.isPlaying) {
                        videoView.brightcoveMediaController.setShowHideTimeout(3000)
                        videoView.toggleMediaControlsVisibility()
                    } else {
                        videoView.brightcoveMediaController.setShowHideTimeout(Int.MAX_VALUE)
                        eventEmitter.emit("showMediaControls")
                    }
                }

                override fun onDoubleClick() {
                    if (isBumperDone) {
                        findViewById<ImageView>(R.id.rlForward).visibility = View.VISIBLE
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            {
                                if (!videoView.brightcoveMediaController.isShowing) {
                                    findViewById<ImageView>(R.id.rlForward).visibility =
                                        View.INVISIBLE
                                }
                            },
                            900
                        )
                        // For example, at 65000 ms this seeks to 75000 ms, with no clamp at the
                        // video's duration.
                        videoView.seekTo(videoView.currentPosition + fastForwardIncrement)
                    } else {
                        findViewById<ImageView>(R.id.rlForward).visibility = View.GONE
                    }
                }
            }
        )
        findViewById<ConstraintLayout>(R.id.rlRightSide).requestFocus()
        // The listener returns the detector's result, so the touch counts as consumed only when
        // the detector reports it handled.
        findViewById<ConstraintLayout>(R.id.rlRightSide).setOnTouchListener { _, event ->
            detector2.onTouchEvent(event)
        }
        findViewById<ConstraintLayout>(R.id.rlLeftSide).requestFocus()
        findViewById<ConstraintLayout>(R.id.rlLeftSide).setOnTouchListener { v, event ->
            detector.onTouchEvent(event)
        }
        // These taps are not gated here. The show and hide handlers keep both icons GONE while the
        // bumper plays.
        findViewById<ImageView>(R.id.rlBackward).setOnClickListener {
            videoView.seekTo(videoView.currentPosition - rewindIncrement)
        }
        findViewById<ImageView>(R.id.rlForward).setOnClickListener {
            videoView.seekTo(videoView.currentPosition + fastForwardIncrement)
        }
        // The pause event is logged on every tap. PAUSE is emitted only when the video is actually
        // playing.
        val pauseVideoIc = View.OnClickListener {
            this.pauseMovieEventLog(idTitleSeries, titleMovie, contentType)
            if (videoView.isPlaying) {
                eventEmitter.emit(EventType.PAUSE)
            }
        }

        // PLAY is emitted only when the video is not already playing.
        findViewById<ImageView>(R.id.ivPlayVideo).setOnClickListener {
            if (!videoView.isPlaying) {
                eventEmitter.emit(EventType.PLAY)
            }
        }
        findViewById<ImageView>(R.id.ivPauseVideoIc).setOnClickListener(pauseVideoIc)

        // Loading Indicator Code
        eventEmitter.on(EventType.BUFFERING_STARTED) {
            findViewById<ImageView>(R.id.ivPlayVideo).visibility =
                (!videoView.isPlaying && videoView.brightcoveMediaController.isShowing).toVisibilityOrGone()
            findViewById<ImageView>(R.id.ivPauseVideoIc).visibility =
                (videoView.isPlaying && videoView.brightcoveMediaController.isShowing).toVisibilityOrGone()
            findViewById<ProgressBar>(R.id.rlProgress).visibility = View.VISIBLE
            Log.w("BioskopApp", "PlayActivity" + " EventType.BUFFERING_STARTED bufferingStarted")
            if (!timeRunning) {
                onTimerBuffering()
            }
        }

        // Hides the spinner and cancels the countdown, so its onFinish never opens the
        // connection-lost screen.
        eventEmitter.on(EventType.BUFFERING_COMPLETED) {
            findViewById<ProgressBar>(R.id.rlProgress).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPlayVideo).visibility =
                (!videoView.isPlaying && videoView.brightcoveMediaController.isShowing).toVisibilityOrGone()
            findViewById<ImageView>(R.id.ivPauseVideoIc).visibility =
                (videoView.isPlaying && videoView.brightcoveMediaController.isShowing).toVisibilityOrGone()
            Log.w(
                "BioskopApp",
                "PlayActivity" + " EventType.BUFFERING_COMPLETED bufferingCompleted"
            )
            timer!!.cancel()
        }

        // Runs each time a video is set, first for the bumper and again for the main video. Each
        // run requests the resume list again.
        eventEmitter.on(EventType.DID_SET_VIDEO) {
            Log.d("BioskopApp", "EventType.DID_SET_VIDEO didSetVideo")
            playViewModel.getResumePlay(videoId)
            // Removes observers left by an earlier DID_SET_VIDEO, so each resume result is handled
            // by a single observer.
            playViewModel.isSuccess.removeObservers(this)
            playViewModel.isSuccess.observe(
                this,
                { isSuccess ->
                    if (isSuccess == null || !isBumperDone) return@observe
                    Log.d("BioskopApp", "getResumePlay urlBumper $urlBumper")
                    // For an unfinished entry matching this video, urlBumper is cleared and
                    // playback seeks to the saved point. For example, playhead_seconds 125 seeks
                    // to 125000 ms.
                    for (item in playViewModel.listResumePlay) {
                        if (item.video_id == videoId) {
                            if (!item.finished) {
                                urlBumper = ""
                                videoView.seekTo(item.playhead_seconds * 1000)
                                Log.d("BioskopApp", "getResumePlay ${item.playhead_seconds} urlBumper $urlBumper")
                            }
                        }
                    }
                }
            )
            // Skipped while casting. Otherwise the seek bar and the rewind and fast-forward
            // buttons are enabled only when isBumperDone is true.
            if (!isCast) {
                val controlBar = videoView.brightcoveMediaController.brightcoveControlBar
                // The code treats child index 1 of the control bar as the layout that holds the
                // rewind and fast-forward buttons.
                val defaultLayout = controlBar.getChildAt(1)
                val seekbar = videoView.brightcoveMediaController.brightcoveSeekBar
                seekbar.findViewById<BrightcoveSeekBar>(R.id.seek_bar).isEnabled = isBumperDone
                defaultLayout.findViewById<Button>(R.id.rewind).isEnabled = isBumperDone
                defaultLayout.findViewById<Button>(R.id.fast_forward).isEnabled = isBumperDone
                // While the bumper plays, the button icons are removed. Afterwards they get the
                // 10-second rewind and forward drawables as top icons.
                if (!isBumperDone) {
                    defaultLayout.findViewById<Button>(R.id.rewind).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    defaultLayout.findViewById<Button>(R.id.fast_forward).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    defaultLayout.findViewById<Button>(R.id.rewind).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.cast_ic_notification_rewind10,
                        0,
                        0
                    )
                    defaultLayout.findViewById<Button>(R.id.fast_forward).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.cast_ic_notification_forward10,
                        0,
                        0
                    )
                }
                // Sets both buttons to the same fixed increments used by the gestures and overlay
                // icons.
                defaultLayout.findViewById<Button>(R.id.rewind).setOnClickListener {
                    videoView.seekTo(videoView.currentPosition - rewindIncrement)
                }
                defaultLayout.findViewById<Button>(R.id.fast_forward).setOnClickListener {
                    videoView.seekTo(videoView.currentPosition + fastForwardIncrement)
                }
            }
        }

        // Playback started: the pause icon shows and the controls switch to a 3000 ms auto-hide.
        eventEmitter.on(EventType.DID_PLAY) {
            Log.d("BioskopApp", "DID_PLAY")
            findViewById<ImageView>(R.id.ivPlayVideo).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPauseVideoIc).visibility = View.VISIBLE
            videoView.brightcoveMediaController.setShowHideTimeout(3000)
            videoView.toggleMediaControlsVisibility()
        }

        // Playback paused: the play icon shows, and the Int.MAX_VALUE timeout keeps the controls
        // visible while paused.
        eventEmitter.on(EventType.DID_PAUSE) {
            findViewById<ImageView>(R.id.ivPlayVideo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPauseVideoIc).visibility = View.GONE
            videoView.brightcoveMediaController.setShowHideTimeout(Int.MAX_VALUE)
            eventEmitter.emit("showMediaControls")
        }

        // When controls appear, the cast and close icons show. The skip icons show only after the
        // bumper, and play or pause matches the current state.
        eventEmitter.on(EventType.DID_SHOW_MEDIA_CONTROLS) {
            val isPlaying = videoView.isPlaying
            findViewById<ImageView>(R.id.ivCastVideo).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.closePlay).visibility = View.VISIBLE
            if (isBumperDone) {
                findViewById<ImageView>(R.id.rlBackward).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.rlForward).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.rlForward).visibility = View.GONE
                findViewById<ImageView>(R.id.rlBackward).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.ivPlayVideo).visibility = (!isPlaying).toVisibilityOrGone()
            findViewById<ImageView>(R.id.ivPauseVideoIc).visibility =
                (isPlaying).toVisibilityOrGone()
        }

        // All overlay icons are hidden first. When paused, the play, cast and close icons come
        // back, plus the skip icons after the bumper, so a paused screen keeps its buttons.
        eventEmitter.on(EventType.DID_HIDE_MEDIA_CONTROLS) {
            findViewById<ImageView>(R.id.ivCastVideo).visibility = View.GONE
            findViewById<ImageView>(R.id.closePlay).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPlayVideo).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPauseVideoIc).visibility = View.GONE
            if (!videoView.isPlaying) {
                findViewById<ImageView>(R.id.ivPlayVideo).visibility = View.VISIBLE
                if (isBumperDone) {
                    findViewById<ImageView>(R.id.rlBackward).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.rlForward).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.rlForward).visibility = View.GONE
                    findViewById<ImageView>(R.id.rlBackward).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.ivCastVideo).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.closePlay).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.rlBackward).visibility = View.GONE
                findViewById<ImageView>(R.id.rlForward).visibility = View.GONE
            }
        }

        // Built after the player handlers and before the cast session listeners, which need this
        // component's events.
        castComponent = GoogleCastComponent.Builder(
            eventEmitter,
            this
        )
            .build()
        eventEmitter.on(GoogleCastEventType.CAST_SESSION_STARTED) {
            isCast = true
            Log.e("BioskopApp", "castsession started")
            onSessionCastStarted()
        }
        eventEmitter.on(GoogleCastEventType.CAST_SESSION_ENDED) {
            isCast = false
            Log.e("BioskopApp", "castsession ended")
            onSessionCastEnded()
        }
        // The first COMPLETED after a bumper marks it done and loads the main video. Any other
        // completion leaves through onBackPressed. For example, with a bumper, completion one
        // loads the main video and completion two goes to the detail screen.
        eventEmitter.on(EventType.COMPLETED) {
            Log.d(
                "BioskopApp",
                "EventType.COMPLETED isBumperDone $isBumperDone, urlBumper $urlBumper"
            )
            if (urlBumper.isNotEmpty() && !isBumperDone) {
                isBumperDone = true
                Log.d("BioskopApp", "EventType.COMPLETED urlBumper.isNotEmpty() ${urlBumper.isNotEmpty()}")
                catalog.findVideoByID(videoId, object : VideoListener() {
                    override fun onVideo(video: Video) {
                        // Replace the bumper with the main video and start playback
                        videoView.clear()
                        videoView.add(video)
                        videoView.start()
                    }

                    override fun onError(error: String) {
                        this@PlayActivity.showToast(error)
                        Log.d("BioskopApp", "$urlBumper 3 $error")
                    }
                })
            } else {
                onBackPressed()
            }
            Log.d("BioskopApp", "EventType.COMPLETED completed")
        }

        findViewById<ImageView>(R.id.ivCastVideo).setOnClickListener {
            handleCastButton()
        }

        findViewById<ImageView>(R.id.closePlay).setOnClickListener {
            onBackPressed()
        }

        // Fetches the watermark text and starts moving it. This runs once per onCreate.
        getWatermark()
    }

    // On Timer Buffering
    private fun onTimerBuffering() {
        // 30000 ms countdown with a 1000 ms tick. It runs until BUFFERING_COMPLETED, back or
        // onDestroy cancels it.
        countDown = 30000
        timer = object : CountDownTimer(countDown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time is formatted but not displayed
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                val timeLeftFormatted = String.format("%02d:%02d", minutes, seconds)
            }

            // Reached only if nothing cancels the countdown within 30 seconds. It opens the
            // connection-lost screen and closes this one.
            override fun onFinish() {
                // Buffering took too long, show the connection lost screen
                timer!!.cancel()
                val intent = Intent(this@PlayActivity, ConnectionLostActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        timer!!.start()
        timeRunning = true
    }

    /**
     * The default back behaviour is not called. The countdown is cancelled so it can't open the
     * connection-lost screen after leaving, then the detail screen opens.
     */
    override fun onBackPressed() {
        Log.d("BioskopApp", "onBackPressed $fromDetail")
        if (timer != null) {
            timer!!.cancel()
        }

        openMyFilm()
    }

    private fun openMyFilm() {
        Log.d("BioskopApp", "hashedId $hashedId, contentType $contentType fromAction $fromAction")
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra("hashid", hashedId)
        // Series content is sent as DetailType.SERIES. Any other contentType is sent as the
        // literal 1. fromPlay tells the detail screen where it was opened from.
        intent.putExtra("type", if (contentType == "series") DetailType.SERIES else 1)
        intent.putExtra("fromAction", fromAction)
        intent.putExtra("fromPlay", true)
        // Closes this screen after starting the detail screen, so back from the detail screen does
        // not return to the player.
        startActivity(intent)
        finish()
    }

    private fun getWatermark() {
        launch {
            // A 2xx response supplies the watermark from response.data.code. Otherwise it uses the
            // default string when hashedId is empty, or the intent's watermark extra.
            playViewModel.getHistoryView(hashedId).observe(
                this@PlayActivity,
                Observer { response ->
                    if (response.code in 200..299) {
                        watermark = response.data.code
                        setupWatermark(watermark)
                    } else {
                        if (hashedId.isEmpty()) {
                            setupWatermark()
                        } else {
                            setupWatermark(watermark)
                        }
                    }
                }
            )
        }
    }

    /**
     * The default text comes from the watermark_default string resource when no text is given.
     */
    private fun setupWatermark(text: String = getString(R.string.watermark_default)) {
        findViewById<TextView>(R.id.tvWatermark).text = text

        // width, height screen
        val displayMetrics = DisplayMetrics()
        // Screen size is read once here. Rotation or resizing during the timer's life does not
        // update the bounds used below.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Create a Timer to make the TextView move automatically
        watermarkTimer?.cancel()
        val timer = Timer()
        watermarkTimer = timer
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so the view changes are posted to the
                    // UI thread.
                    this@PlayActivity.runOnUiThread {
                        var x = Random().nextFloat() * displayMetrics.widthPixels
                        var y = Random().nextFloat() * displayMetrics.heightPixels

                        // Shift the random position by a fixed offset
                        x = if (x > 1000) x - 500 else x + 500
                        y = if (y > 500) y - 250 else y + 250

                        // Move TextView to new position
                        findViewById<TextView>(R.id.tvWatermark)
                            .animate()
                            .x(x)
                            .y(y)
                            .alpha(0f)
                            .setDuration(0)
                            .withEndAction {
                                val alphaAnimation =
                                    ObjectAnimator.ofFloat(
                                        findViewById<TextView>(R.id.tvWatermark),
                                        "alpha",
                                        0f,
                                        0.1f
                                    )
                                alphaAnimation.duration = 500
                                val alphaAnimationSet = AnimatorSet()
                                alphaAnimationSet.play(alphaAnimation)
                                alphaAnimationSet.start()
                            }
                            .start()
                        // After 9500 ms it fades back to 0 over 500 ms, finishing just as the next
                        // 10000 ms tick moves it.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                val alphaAnimation =
                                    ObjectAnimator.ofFloat(
                                        findViewById<TextView>(R.id.tvWatermark),
                                        "alpha",
                                        0.1f,
                                        0f
                                    )
                                alphaAnimation.duration = 500
                                val alphaAnimationSet = AnimatorSet()
                                alphaAnimationSet.play(alphaAnimation)
                                alphaAnimationSet.start()
                            },
                            9500
                        )
                    }
                }
            },
            0,
            10000
        )
    }

    private fun openExtendedController() {
        // Passes the poster image and video ID to the expanded controller. The flag is set before
        // launch, so onResume and the result callback see it.
        val intent = Intent(this, ExpandedControllerCastActivity::class.java)
        intent.putExtra("portraitImg", portraitImg)
        intent.putExtra("videoId", videoId)
        hasOpenedExpanded = true

        resultLauncherCastAction.launch(intent)
    }

    /**
     * Restores the disconnected cast icon and clears the stored current-play ID, so the next
     * session start loads the media again.
     */
    private fun onSessionCastEnded() {
        findViewById<ImageView>(R.id.ivCastVideo).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.quantum_ic_cast_white_36
            )
        )
        prefManager.removeCurrentPlay()
    }

    /**
     * Shows the connected icon. The receiver gets media only when the stored ID differs from this
     * video, which avoids reloading what is already playing.
     */
    private fun onSessionCastStarted() {
        findViewById<ImageView>(R.id.ivCastVideo).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.quantum_ic_cast_connected_white_24
            )
        )
        if (prefManager.getCurrentPlayUrl() != videoId) {
            prefManager.saveCurrentPlayUrl(videoId)
            // The media info carries only videoId as its content ID, with autoplay turned on
            // before loading.
            val info: MediaInfo = MediaInfo.Builder(videoId).build()
            castComponent.setAutoPlay(true)
            castComponent.loadMediaInfo(info)
        }
        // Opens the expanded controller only once per screen. onDestroy and onResume reset the
        // flag.
        if (!hasOpenedExpanded) {
            openExtendedController()
        }
    }

    private fun handleCastButton() {
        // Limits the chooser to routes that support the app's Cast receiver ID, then shows the
        // route chooser dialog.
        val selector = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast(CastOptionsProvider.CAST_APP_ID))
            .build()
        val routeChooserDialog = MediaRouteDialogFactory.getDefault().onCreateChooserDialogFragment()
        routeChooserDialog.setRouteSelector(selector)
        routeChooserDialog.show(supportFragmentManager, "android.support.v7.mediarouter:MediaRouteChooserDialogFragment")
    }

    override fun onResume() {
        super.onResume()
        // Coming back with an active session that is already playing this video, after the
        // expanded controller opened, closes this screen with RESULT_OK.
        if (castComponent.isSessionAvailable && prefManager.getCurrentPlayUrl() == videoId) {
            if (hasOpenedExpanded) {
                hasOpenedExpanded = false
                Log.e("BioskopApp", "onActivityResult session available")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
        // Cancels both timers so neither callback touches this screen's views after destruction,
        // then logs the stop event.
        timer?.cancel()
        watermarkTimer?.cancel()
        hasOpenedExpanded = false
        stopMovieEventLog(idTitleSeries, titleMovie, contentType)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the cast menu and attaches a media route button to its menu item.
        menuInflater.inflate(R.menu.menu_cast, menu)
        CastButtonFactory.setUpMediaRouteButton(
            this,
            menu,
            R.id.media_route_menu_item
        )
        return true
    }

    companion object {
        /**
         * Extension on any Activity. It shows a rating bottom sheet, and the watch button starts
         * this screen with the extras onCreate reads.
         */
        @JvmStatic
        fun Activity.ratingDialog(
            idMovie: String,
            titleMovie: String,
            contentType: String,
            urlMovie: String,
            urlBumper: String,
            portraitMovieImg: String? = null,
            hashId: String,
            watermark: String,
            rating: String,
            actionFrom: String,
            fromDetail: Boolean,
            fromAction: Boolean
        ) {
            val viewAlert =
                LayoutInflater.from(this)
                    .inflate(R.layout.popup_rating, findViewById<ViewGroup>(R.id.dialogRating))
            val btnTonton: Button
            val imgTutup: ImageView
            val bottomSheetDialog =
                BottomSheetDialog(
                    this,
                    R.style.BottomSheetDialogTheme
                )
            // The message includes the rating passed in. Its wording is a fixed string in the
            // code.
            viewAlert.findViewById<TextView>(R.id.textRating).text =
                "Film ini memiliki rating $rating . Mohon kebijakan Anda untuk menonton sesuai dengan batas usia"
            imgTutup = viewAlert.findViewById(R.id.imgClose)
            btnTonton = viewAlert.findViewById(R.id.btnNontonRating)

            imgTutup.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Logs the play event, dismisses the sheet, and starts this screen with the same extra
            // keys onCreate reads. A null portraitMovieImg arrives as "" through the ?: fallback.
            btnTonton.setOnClickListener {
                this.playMovieEventLog(idMovie, titleMovie, contentType)
                bottomSheetDialog.dismiss()
                val intent =
                    Intent(
                        this,
                        PlayActivity::class.java
                    )
                intent.putExtra("idTitleSeries", idMovie)
                intent.putExtra("titleMovie", titleMovie)
                intent.putExtra("contentType", contentType)
                intent.putExtra("videoId", urlMovie)
                intent.putExtra("urlBumper", urlBumper)
                intent.putExtra("portraitImg", portraitMovieImg)
                intent.putExtra("hashedId", hashId)
                intent.putExtra("watermark", watermark)
                intent.putExtra("actionFrom", actionFrom)
                intent.putExtra("fromDetail", fromDetail)
                intent.putExtra("fromAction", fromAction)
                // From "Success" the task is cleared, so the player becomes the new root of the
                // task. The calling activity is then finished.
                if (actionFrom == "Success") {
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
            }
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(viewAlert)
            bottomSheetDialog.show()
        }
    }
}

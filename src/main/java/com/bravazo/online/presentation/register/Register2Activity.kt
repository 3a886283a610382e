/*
 * Runs the second sign-up screen: a form for name, phone, email and password, Google and Facebook
 * buttons, and a spotlight tour over those controls. Manual sign-up runs a chain of
 * AccountViewModel checks (email, then phone, then both again after a pause) and calls
 * registerUser only when each check answers 404, then opens the completing-data flow through
 * resultLauncherSignIn. Social sign-in turns the provider token into a LoginSocmedRequest for
 * LoginViewModel. Results from that launcher feed getProfile, which sets checkDataUser and
 * hasConsolidate. The profileViewModel.userData observer reads those flags, the registrationStart
 * flags and actionLogin to either save the profile and leave for MainActivity or DetailActivity,
 * or send the user on to complete missing data.
 */
package com.bravazo.online.presentation.register

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.data.login.model.LoginSocmedRequest
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.onboarding.OnBoardingResponse
import com.bravazo.online.databinding.ActivityRegister2Binding
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.login.FacebookAuth
import com.bravazo.online.presentation.login.GoogleAuth
import com.bravazo.online.presentation.login.LoginViewModel
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.ProfileViewModel
import com.bravazo.online.presentation.viewmodel.AccountViewModel
import com.bravazo.online.presentation.viewmodel.VideoViewModel
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.isStringPassword
import com.bravazo.online.utils.toVisible
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.hideKeyboard
import com.bravazo.online.utils.showAppCompatAlertAction
import com.bravazo.online.utils.sendUserProfile
import com.bravazo.online.utils.loginSuccessEventLog
import com.bravazo.online.utils.registrationCompleteEventLog
import com.bravazo.online.utils.WidgetUtil
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.matadesigns.spotlight.SpotlightBuilder
import com.matadesigns.spotlight.config.SpotlightDismissType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Hilt entry point. The class extends the generated Hilt_Register2Activity base, but three view
 * models come from Koin inject and two from the androidx viewModels delegate.
 */
@AndroidEntryPoint
class Register2Activity : Hilt_Register2Activity() {

    /**
     * Set in onCreate before toolbar() and every listener, all of which read views through it.
     */
    private lateinit var binding: ActivityRegister2Binding
    private val loginViewModel by inject<LoginViewModel>()
    /**
     * Gets every form edit through checkDataRegister and onPhoneChanged, and exposes the LiveData
     * that drive the register button and the email and phone validity views.
     */
    internal val registerViewModel by inject<RegisterViewModel>()
    internal val profileViewModel by inject<ProfileViewModel>()

    /**
     * Set only through getProfile. It is passed inverted as isLoggedIn to sendUserProfile when a
     * complete profile arrives while checkDataUser is true.
     */
    private var hasConsolidate: Boolean = false
    /**
     * Chooses the branch of the userData observer: true runs the completeness check and may open
     * completing data, false saves the profile and routes away at once.
     */
    private var checkDataUser: Boolean = false
    private lateinit var facebookAuth: FacebookAuth
    private lateinit var googleAuth: GoogleAuth
    /**
     * Set to true when the matching button is tapped and read in the userData observer to label
     * the sign-up method and decide isGoto; Facebook is only consulted when the Google flag is
     * false.
     */
    private var registrationStartFacebook: Boolean = false
    private var registrationStartGoogle: Boolean = false

    internal var isMyVoucher = false
    internal var popupWatchAds = false
    internal var isSubscribe = false
    /**
     * Read from the "action" extra, default 0. It picks the destination after sign-in: 0 goes to
     * MainActivity, 1, 6 and 7 go to MainActivity carrying the action, and any other value goes to
     * DetailActivity.
     */
    internal var actionLogin = 0


    private val videoViewModel by viewModels<VideoViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Both come from the "hashid" and "type" extras and are forwarded to DetailActivity and to
     * goToCompletingData, so the flow can return to the item it started from.
     */
    internal var hashIdMovie: String = ""
    internal var typeMovie: Int = 1

    /**
     * Only assigned when at least one showcase survives the filters, so any use before the
     * onboarding data arrives would hit an uninitialised lateinit.
     */
    internal lateinit var builder: SpotlightBuilder
    /**
     * Collects the showcases of the scope with targetNumber 12000. The filters below remove
     * entries from it, and its first element decides which view is highlighted.
     */
    internal var showcasesDetail = mutableListOf<OnBoardingResponse.ScopesDetail.ShowcasesDetail>()
    private var popupWatchAdsPlay = false

    /**
     * Null until a cancelled completing-data result fills them in resultLauncherSignIn.
     * postRegister then copies them into RegisterRequest, so a retry keeps what was entered there.
     */
    private var gender: String? = null
    private var birthdate: String? = null
    private var idCitySelected: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegister2Binding.inflate(layoutInflater)
        setContentView(binding.root)


        // Needs binding, so it runs after setContentView.
        toolbar()

        // Both helpers are created before any click listener can use them. googleAuth supplies the
        // sign-in client, and facebookAuth supplies the callback manager registered below.
        googleAuth = GoogleAuth(this@Register2Activity)
        facebookAuth = FacebookAuth()

        // Defaults apply when an extra is absent: action 0, hashid empty, type 1 and isMyVoucher
        // false.
        intent?.let {
            actionLogin = it.getIntExtra("action", 0)
            hashIdMovie = it.getStringExtra("hashid") ?: ""
            typeMovie = it.getIntExtra("type", 1)
            isMyVoucher = it.getBooleanExtra("isMyVoucher", false)
        }
        // These two are read straight from intent, outside the null-guarded block above.
        popupWatchAds = intent.getBooleanExtra("popupWatchAds", false)
        isSubscribe = intent.getBooleanExtra("isSubscribe", false)

        // Builds the spotlight tour from onboarding data. LOADING does nothing and ERROR is only
        // logged, so the tour simply does not appear when the request fails.
        videoViewModel.getOnBoardingShowcase().observe(this) {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    Timber.e("Error: ${it.message}")
                }
                Status.SUCCESS -> {


                    // A null payload skips the tour entirely.
                    val data = it.data?.data
                    if (data!=null){

                        // Only the scope whose targetNumber is 12000 is used; every other scope is
                        // ignored.
                        data.scopes?.forEach { scope ->
                            if(scope?.targetNumber ==  12000){

                                // Null showcase entries are dropped before filtering.
                                scope.showcases.forEach { scopesDetail ->
                                    if(scopesDetail!=null){
                                        showcasesDetail.add(scopesDetail)
                                    }
                                }

                                // Entries accepted by Showcase12002Matcher are always removed. The
                                // other three matchers only apply once the matching
                                // PreferenceUtils flag is 1, which the loop below sets after a
                                // showcase has been started.
                                showcasesDetail.removeIf { showcase -> Showcase12002Matcher(showcase) }
                                if (com.bravazo.online.utils.PreferenceUtils.showCaseViewRegister12001 == 1){
                                    showcasesDetail.removeIf { showcase -> Showcase12001Matcher(showcase) }
                                }
                                if (com.bravazo.online.utils.PreferenceUtils.showCaseViewRegister12003 == 1){
                                    showcasesDetail.removeIf { showcase -> Showcase12003Matcher(showcase) }
                                }
                                if (com.bravazo.online.utils.PreferenceUtils.showCaseViewRegister12004 == 1){
                                    showcasesDetail.removeIf { showcase -> Showcase12004Matcher(showcase) }
                                }


                                // An empty list after filtering means no tour and leaves builder
                                // unassigned.
                                if(showcasesDetail.size > 0){

                                    // Only the first remaining showcase is started here. For
                                    // example, if the list is [12003, 12004], the Facebook button
                                    // is highlighted. A target number outside 12001, 12003 and
                                    // 12004 falls back to dialogOrder.
                                    val target = when (showcasesDetail[0].targetNumber) {
                                        12001 -> {
                                            binding.btnGoogle
                                        }
                                        12003 -> {
                                            binding.btnFacebook
                                        }
                                        12004 -> {
                                            binding.llEmailSignUp
                                        }
                                        else -> {
                                            binding.dialogOrder
                                        }
                                    }

                                    // True when the first step targets the Google or Facebook
                                    // button. The same value goes to the listener and to
                                    // startSpotlight as its third argument.
                                    val isAbort = showcasesDetail[0].targetNumber== 12001 || showcasesDetail[0].targetNumber== 12003


                                    // A null content falls back to an empty title.
                                    builder = SpotlightBuilder(this)
                                        .setTargetView(target)
                                        .setInset(20)
                                        .setDismissType(SpotlightDismissType.targetView)
                                        .setEndStep(false)
                                        .setTitle(showcasesDetail[0].content?: "")
                                    // Chooses the message layout from the count. With one showcase
                                    // left, the end-step layout is used. With several, a first
                                    // step whose skippable is true gets the skippable layout with
                                    // pass-through off, and any other value (false or null) gets
                                    // the plain layout with pass-through on.
                                    if ((0 + 1) == showcasesDetail.size) {
                                        builder.setMessageLayout(R.layout.custom_showcase_endstep)
                                    } else {
                                        if (showcasesDetail[0].skippable == true
                                        ) {
                                            builder.setPassThrough(false)
                                                .setMessageLayout(R.layout.custom_showcase_skippable)
                                        } else {
                                            builder.setPassThrough(true)
                                                .setMessageLayout(R.layout.custom_showcase)
                                        }
                                    }

                                    // The step index starts at 0. Index, target and abort flag are
                                    // passed in Ref boxes, which are mutable holders the listener
                                    // can change between steps.
                                    builder.setListener(
                                        ShowcaseSpotlightListener(
                                            Ref.IntRef().apply { element = 0 },
                                            this,
                                            Ref.ObjectRef<View>().apply { element = target },
                                            binding,
                                            Ref.BooleanRef().apply { element = isAbort }
                                        )
                                    )


                                    // Starts the tour right away with a null first argument and
                                    // false second argument, together with isAbort.
                                    builder.build().startSpotlight(
                                        null,
                                        false,
                                        isAbort
                                    )

                                    // Remember the showcases that were shown so they are not shown again
                                    for (showcase in showcasesDetail) {
                                        when (showcase.targetNumber) {
                                            12001 -> {
                                                com.bravazo.online.utils.PreferenceUtils.showCaseViewRegister12001 = 1
                                            }
                                            12003 -> {
                                                com.bravazo.online.utils.PreferenceUtils.showCaseViewRegister12003 = 1
                                            }
                                            12004 -> {
                                                com.bravazo.online.utils.PreferenceUtils.showCaseViewRegister12004 = 1
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        // init runs before the observer is attached so isUsingisExistingData is ready to observe.
        registerViewModel.init()
        registerViewModel.isUsingisExistingData.observe(this) {
            BooleanNoOpObserver(it)
        }

        // The hidden Facebook login button asks for profile and email. Auth type "rerequest" makes
        // the Facebook SDK prompt again for permissions the user declined earlier.
        binding.buttonLoginFacebook.permissions = listOf("public_profile", "email")
        binding.buttonLoginFacebook.authType = "rerequest"
        // callbackManager is nullable. When it is null no callback is registered, and a Facebook
        // login produces no handling here.
        facebookAuth.callbackManager?.let {
            binding.buttonLoginFacebook.registerCallback(
                it,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        // The result is set before the Graph request returns, so a caller sees
                        // RESULT_OK even if the later socmed post fails.
                        setResult(RESULT_OK)
                        // The /me request exists only for logging. Whatever obj holds, the token
                        // from result is what gets posted.
                        val graphRequest = GraphRequest.newMeRequest(
                            result.accessToken
                        ) { obj, response ->
                            Log.v("BioskopApp", response.toString())
                            try {
                                Log.e(
                                    "BioskopApp",
                                    "FACEBOOK DATANYA RES: " + obj?.getString(
                                        "email"
                                    ) + " " + obj?.getString(
                                        "id"
                                    )
                                )
                                Log.e(
                                    "BioskopApp",
                                    "FACEBOOK tokennya diterima"
                                )

                                // The Facebook SDK session is closed once the token string has
                                // been read from result, before the backend call.
                                facebookAuth.logoutFb()

                                // Facebook sends its access token with reqType "access_token",
                                // while Google sends a server code with reqType "code".
                                postSocmedAuth(
                                    result.accessToken.token,
                                    context = "facebook",
                                    reqType = "access_token"
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // Asks the Graph API for these fields. Only email and id are read, and
                        // only for logging.
                        val bundle = Bundle()
                        bundle.putString("fields", "id,name,email,gender,birthday")
                        graphRequest.parameters = bundle
                        graphRequest.executeAsync()
                    }

                    // Marks the activity cancelled and shows a retry alert with an empty action
                    // title. The dialog action delegates to DismissDialogOnCancel.
                    override fun onCancel() {
                        setResult(RESULT_CANCELED)
                        this@Register2Activity.showAppCompatAlertAction(
                            "Silakan coba beberapa saat lagi",
                            "Oops! Terjadi sebuah kesalahan",
                            actionTitle = "",
                            actionListener = {
                                DismissDialogOnCancel()()
                            })
                    }

                    // Unlike onCancel, onError does not change the activity result. It shows the
                    // same alert and logs the SDK message.
                    override fun onError(error: FacebookException) {
                        this@Register2Activity.showAppCompatAlertAction(
                            "Silakan coba beberapa saat lagi",
                            "Oops! Terjadi sebuah kesalahan",
                            actionTitle = "",
                            actionListener = {
                                DismissDialogOnError()()
                            })
                        Log.e("BioskopApp", "FACEBOOK error: " + error.message)
                    }
                }
            )
        }

        // The visible button only sets the method flag and forwards the tap to the hidden
        // LoginButton, which holds the permissions and callback set above.
        binding.btnFacebook.setOnClickListener {
            registrationStartFacebook = true
            binding.buttonLoginFacebook.performClick()
        }
        // Launches the Google account picker. The result comes back to resultLauncherGoogle, which
        // must be registered at construction time as the field below is.
        binding.btnGoogle.setOnClickListener {
            registrationStartGoogle = true
            val signInIntent = googleAuth.googleSignInClient.signInIntent
            resultLauncherGoogle.launch(signInIntent)
        }

        // Email validation is delegated to EmailTextWatcher, which gets the binding and this
        // activity.
        binding.tietEmail.addTextChangedListener(
            EmailTextWatcher(
                binding,
                this@Register2Activity
            )
        )

        binding.tietName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Each watcher rereads the other fields so validation sees the current form, not
                // just the edited field.
                registerViewModel.checkDataRegister(
                    p0.toString(),
                    binding.tietPassword.text.toString()
                )
                // An empty name shows the "must be filled" message built from the _harus_diisi
                // format and the complete_name label. Any text hides it.
                if (p0.toString().isEmpty()) {
                    binding.tvErrorName.visibility = View.VISIBLE
                    binding.tvErrorName.text = String.format(
                        getString(com.bravazo.online.R.string._harus_diisi),
                        getString(com.bravazo.online.R.string.complete_name)
                    )
                } else {
                    binding.tvErrorName.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // Phone edits recheck the form with the current name and password fields, because
        // checkDataRegister takes only those two.
        binding.tietPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                registerViewModel.checkDataRegister(
                    binding.tietName.text.toString(),
                    binding.tietPassword.text.toString()
                )
                // onPhoneChanged only runs for non-empty input, so clearing the field leaves the
                // view model holding the last non-empty number.
                if (p0.toString().isEmpty()) {
                    binding.tvErrorPhone.visibility = View.VISIBLE
                    binding.tvErrorPhone.text = String.format(
                        getString(com.bravazo.online.R.string._harus_diisi),
                        getString(com.bravazo.online.R.string.nomor_ponsel)
                    )
                } else {
                    binding.tvErrorPhone.visibility = View.GONE
                    registerViewModel.onPhoneChanged(p0.toString())
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        // Password edits pass the new text as the password and reread the name field.
        binding.tietPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                registerViewModel.checkDataRegister(
                    binding.tietName.text.toString(),
                    p0.toString()
                )
                // Visibility and text are worked out separately. "abc1234" (7 chars) shows the
                // error with wrong_password_input_description. An empty field shows the
                // must-be-filled text. Eight or more chars passing isStringPassword hide the
                // error.
                binding.tvErrorPassword.visibility =
                    (if (p0.toString().length < 8 || !p0.toString().isStringPassword()) View.VISIBLE else View.GONE)
                if (p0.toString().isEmpty()) {
                    binding.tvErrorPassword.text = String.format(
                        getString(com.bravazo.online.R.string._harus_diisi),
                        getString(com.bravazo.online.R.string.password)
                    )
                } else if (p0.toString().length < 8 || !p0.toString().isStringPassword())
                    binding.tvErrorPassword.text =
                        getString(com.bravazo.online.R.string.wrong_password_input_description)
                else binding.tietPassword.setTextColor(
                    ContextCompat.getColor(
                        this@Register2Activity,
                        com.bravazo.online.R.color.white
                    )
                )

            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })


        // The button starts disabled and dimmed to 0.2 alpha. RegisterButtonEnabledObserver
        // receives each value of isShouldEnableBtnAction afterwards.
        binding.btnRegister.apply {
            isEnabled = false
            alpha = 0.2f
        }
        registerViewModel.isShouldEnableBtnAction.observe(this) { RegisterButtonEnabledObserver(binding)(it) }
        registerViewModel.isValidEmail.observe(this) {
            RegisterEmailValidityObserver(
                binding,
                this
            )(it)
        }
        registerViewModel.isValidPhone.observe(this) {
            RegisterPhoneValidityObserver(
                binding,
                this
            )(it)
        }
        // Hides the keyboard, then submits the current text of all four fields with
        // nextCompletingData set to true.
        binding.btnRegister.setOnClickListener {
            hideKeyboard(this, it)
            postRegister(
                binding.tietName.text.toString(),
                binding.tietPhone.text.toString(),
                binding.tietPassword.text.toString(),
                binding.tietEmail.text.toString(),
                true
            )
        }

        // "Log in" just goes back to the previous screen, as the toolbar arrow does.
        binding.tvLogin.setOnClickListener {
            onBackPressed()
        }

        profileViewModel.isLoading.observe(this) {
            NoOpBooleanCallback()(it)
        }

        // Routes the user after a profile arrives. Which branch runs depends on checkDataUser,
        // which getProfile sets from the completing-data launcher's result.
        profileViewModel.userData.observe(this) {
            if (checkDataUser) {
                var isGoto = false
                var isSocmed = false
                var registerMethod = ""
                // The profile counts as complete when password is not false (true or null pass)
                // and both a phone number and an email exist. For example, password true with
                // email null fails and goes to completing data.
                if (it.password != false && it.phone.number != null && it.email.mail != null) {

                    profileViewModel.prefManager.saveCurrentProfile(
                        it
                    )

                    // isLoggedIn is the inverse of hasConsolidate, as reported by the completing-data
                    // result.
                    sendUserProfile(it, isLoggedIn = !hasConsolidate)
                    loginSuccessEventLog()

                    // FLAG_ACTIVITY_NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                    // the destination does not return to this form.
                    if (actionLogin == 0) {
                        val intentResult = Intent(this@Register2Activity, MainActivity::class.java)
                        intentResult.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Subscribers go through PostSubscriptionTask on the main dispatcher with
                        // the prepared intent. Others launch MainActivity through
                        // resultLauncherSignIn with a success alert message.
                        if (isSubscribe) {

                            launch {
                                withContext(context = Dispatchers.Main) {
                                    PostSubscriptionTask(
                                        this@Register2Activity,
                                        intentResult
                                    ).run()
                                }
                            }
                        } else {
                            intentResult.putExtra(
                                "alertMsg",
                                "Masuk " + getString(R.string.berhasil).lowercase()
                            )
                            resultLauncherSignIn.launch(intentResult)
                        }

                        Log.d("BioskopApp", "Login 2 $isSubscribe")

                    } else {
                        // Actions 1, 6 and 7 land on MainActivity with the action and isMyVoucher.
                        // Any other non-zero action, for example 3, opens DetailActivity with the
                        // item's hashid and type.
                        if (actionLogin == 1 || actionLogin == 6 || actionLogin == 7) {
                            val intent2 =
                                Intent(this@Register2Activity, MainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    putExtra(
                                        "alertMsg",
                                        "Masuk " + getString(R.string.berhasil).lowercase()
                                    )
                                    putExtra("action", actionLogin)
                                    putExtra("isMyVoucher", isMyVoucher)
                                }
                            startActivity(intent2)
                            Log.d("BioskopApp", "Login 1")
                        } else {
                            val intent2 =
                                Intent(this@Register2Activity, DetailActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    putExtra("fromAction", true)
                                    putExtra("action", actionLogin)
                                    putExtra("hashid", hashIdMovie)
                                    putExtra("type", typeMovie)
                                    putExtra("popupWatchAds", popupWatchAds)
                                    putExtra("visitFrom", "Login")
                                    // popupWatchAdsLogin is only added when popupWatchAds is true.
                                    // The plain popupWatchAds extra is always sent.
                                    if (popupWatchAds) putExtra("popupWatchAdsLogin", true)
                                    putExtra(
                                        "alertMsg",
                                        "Masuk " + getString(R.string.berhasil).lowercase()
                                    )
                                }
                            startActivity(intent2)
                        }
                    }

                } else {
                    // Google takes priority over Facebook if both flags are set. For social
                    // sign-up, isGoto is true only when password is true and email is null. The
                    // completion event is logged only when an email exists.
                    if (registrationStartGoogle) {
                        it.email.mail?.let { mail -> registrationCompleteEventLog(mail, "Google") }
                        Log.d("CekGoogle", "registrationCompleteEventLog")
                        isGoto = it.password == true && it.email.mail == null
                        registerMethod = "Google"
                        isSocmed = true
                    } else {
                        if (!registrationStartFacebook) {
                            // For manual sign-up, isGoto is true when either the phone number or
                            // the email is missing, for example phone "0812…" with email null
                            // gives true.
                            isGoto = it.phone.number == null || it.email.mail == null
                            isSocmed = false
                            registerMethod = "Manual"
                        } else {
                            it.email.mail?.let { mail -> registrationCompleteEventLog(mail, "Facebook") }
                            Log.d("CekFacebook", "registrationCompleteEventLog")
                            isGoto = it.password == true && it.email.mail == null
                            registerMethod = "Facebook"
                            isSocmed = true
                        }
                    }
                    // Opens completing data through resultLauncherSignIn so its result comes back
                    // here. The profile's first name, an empty password string, the computed
                    // isGoto and the sign-up method label are passed, with the fixed flags true,
                    // true, false.
                    RegisterActivity.goToCompletingData(
                        resultLauncherSignIn,
                        isSocmed,
                        this@Register2Activity,
                        actionLogin,
                        true,
                        true,
                        false,
                        it.first_name,
                        "",
                        isGoto,
                        it.email.mail,
                        it.phone.number,
                        it.birthdate,
                        hashId = hashIdMovie, type = typeMovie,
                        loginFrom = registerMethod
                    )
                }


            } else {
                // This branch skips the completeness check. It saves the profile, reports
                // isLoggedIn true and routes by actionLogin like the branch above.
                profileViewModel.prefManager.saveCurrentProfile(
                    it
                )
                sendUserProfile(it, isLoggedIn = true)
                loginSuccessEventLog()

                // Action 0 uses startActivity here rather than the launcher and does not check
                // isSubscribe.
                if (actionLogin == 0) {
                    val intentHistory = Intent(this@Register2Activity, MainActivity::class.java)
                    intentHistory.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intentHistory.putExtra(
                        "alertMsg",
                        "Masuk " + getString(R.string.berhasil).lowercase()
                    )
                    startActivity(intentHistory)
                    Log.d("BioskopApp", "Login 4")
                } else {
                    // Unlike the first branch, this MainActivity intent does not carry
                    // isMyVoucher.
                    if (actionLogin == 1 || actionLogin == 6 || actionLogin == 7) {
                        val intent2 =
                            Intent(this@Register2Activity, MainActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                putExtra(
                                    "alertMsg",
                                    "Masuk " + getString(R.string.berhasil).lowercase()
                                )
                                putExtra("action", actionLogin)
                            }
                        startActivity(intent2)
                        Log.d("BioskopApp", "Login 3")
                    } else {
                        val intent2 =
                            Intent(this@Register2Activity, DetailActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                putExtra("fromAction", true)
                                putExtra("action", actionLogin)
                                putExtra("hashid", hashIdMovie)
                                putExtra("type", typeMovie)
                                putExtra("popupWatchAds", popupWatchAds)
                                putExtra("visitFrom", "Login")
                                if (popupWatchAds) putExtra("popupWatchAdsLogin", true)
                                putExtra(
                                    "alertMsg",
                                    "Masuk " + getString(R.string.berhasil).lowercase()
                                )
                            }
                        startActivity(intent2)
                    }
                }
            }
        }

    }

    /**
     * Installs the toolbar as the action bar, hides the default title in favour of the custom text
     * view, and makes the back arrow behave like the system Back.
     */
    private fun toolbar() {
        binding.iAppBar.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            tvToolbar.text = "Daftar"
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

    }

    /**
     * Checks fields in the order name, phone, email, password and stops at the first failure with
     * an inline error and a toast. If all pass, it builds the request and starts the email check.
     * nextCompletingData is only passed through.
     */
    private fun postRegister(
        nameValue: String,
        phoneValue: String,
        passwordValue: String,
        emailValue: String,
        nextCompletingData: Boolean? = false
    ) {
        if (nameValue.isEmpty()) {
            binding.tvErrorName.apply {
                toVisible()
                text = String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.name)
                )
            }

            showToast(
                String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.name)
                ), this
            )
            return
        }
        if (phoneValue.isEmpty()) {
            binding.tvErrorPhone.apply {
                toVisible()
                text = String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.nomor_ponsel)
                )
            }

            showToast(
                String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.nomor_ponsel)
                ), this
            )
            return
        }
        if (emailValue.isEmpty()) {
            binding.tvErrorEmail.apply {
                toVisible()
                text = String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.email)
                )
            }

            showToast(
                String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.email)
                ), this
            )
            return
        }
        // Only length is checked here, not isStringPassword. For example, "abcdefgh" passes, while
        // "abc123" (6 chars) stops with the must-be-filled message.
        if (passwordValue.isEmpty() || passwordValue.length < 8) {
            binding.tvErrorPassword.apply {
                toVisible()
                text = String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.password)
                )
            }

            showToast(
                String.format(
                    getString(com.bravazo.online.R.string._harus_diisi),
                    getString(com.bravazo.online.R.string.password)
                ), this
            )
            return
        }

        // last_name is sent empty and platform is a fixed string. gender, birthdate and location
        // are null unless a cancelled completing-data result filled them.
        val registerRequest = RegisterRequest(
            first_name = nameValue,
            last_name = "",
            email = emailValue,
            password = passwordValue,
            phone = phoneValue,
            platform = "app_mobile_android",
            gender = gender,
            birthdate = birthdate,
            location = idCitySelected
        )
        // Starts the check chain. A 404 or a success both continue to the phone check, a success
        // also showing the "already registered" email alert first. Any other error code shows a
        // "code - message" toast and stops.
        accountViewModel.getUserEmailVerified(emailValue).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    WidgetUtil.loadingButton(
                        binding.btnRegister, binding.pbRegister, true
                    )
                }
                Status.ERROR -> {
                    binding.rlErrorAlertEmail.toGone()
                    WidgetUtil.loadingButton(
                        binding.btnRegister, binding.pbRegister, false, "Lanjutkan"
                    )
                    val error = "${it.code} - ${it.message}"
                    Timber.e("Error: $error")
                    // A 404 counts as the go-ahead to continue.
                    if (it.code == 404) {
                        getUserPhonePasswordReady(
                            nextCompletingData,
                            registerRequest,
                            nameValue,
                            phoneValue,
                            emailValue,
                            passwordValue
                        )
                    } else {
                        showToast(error, this)
                    }
                }
                Status.SUCCESS -> {
                    WidgetUtil.loadingButton(
                        binding.btnRegister, binding.pbRegister, false, "Lanjutkan"
                    )
                    it.data?.data?.let { _ ->

                    }
                    // The message contains "email", so showErrorAlertRegist shows it on the email
                    // alert row.
                    showErrorAlertRegist("Alamat email kamu sudah terdaftar")
                    getUserPhonePasswordReady(
                        nextCompletingData,
                        registerRequest,
                        nameValue,
                        phoneValue,
                        emailValue,
                        passwordValue
                    )
                }
            }
        }
    }


    /**
     * Registered as a field initialiser because the activity result API needs registration before
     * the activity starts. Results other than RESULT_OK are ignored silently.
     */
    private val resultLauncherGoogle =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            }
        }

    /**
     * Builds the backend request from the provider token, a fixed redirect value, the provider
     * name and the token kind. The response is handled entirely by SocmedAuthResponseHandler.
     */
    private fun postSocmedAuth(token: String, context: String, reqType: String) {

        launch(Dispatchers.Main) {
            val loginRequest = LoginSocmedRequest(
                token, "https://cinema.example/", context, reqType
            )

            loginViewModel.postLoginSocmed(loginRequest).observe(this@Register2Activity) {
                SocmedAuthResponseHandler(this@Register2Activity)(it)
            }
        }
    }

    /**
     * Only stores the two flags the userData observer reads and logs. A null argument counts as
     * false. For example, getProfile(hasConsolidate = true) leaves checkDataUser false and sets
     * hasConsolidate true.
     */
    internal fun getProfile(isTrue: Boolean? = false, hasConsolidate: Boolean? = false) {
        checkDataUser = isTrue == true
        this.hasConsolidate = hasConsolidate == true
        Log.d("BioskopApp", "profileViewModel getProfile phoneLoginRefresh")
    }

    /**
     * Handles the screens started for a result. On OK, isRegister true finishes this activity with
     * OK; otherwise the hasConsolidate extra goes to getProfile. On CANCELED, the entered city,
     * gender and birthdate are kept for the next RegisterRequest, and cancelRegister finishes with
     * CANCELED.
     */
    internal val resultLauncherSignIn =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == RESULT_OK) {
                // A missing data intent gives null here, which getProfile treats as false.
                val hasCons = data?.getBooleanExtra("hasConsolidate", false)
                if (data?.getBooleanExtra(
                        "isRegister",
                        false
                    ) == true
                ) {
                    setResult(RESULT_OK)
                    finish()
                    return@registerForActivityResult
                }
                getProfile(hasConsolidate = hasCons)
            } else if (it.resultCode == RESULT_CANCELED) {
                val error = data?.getStringExtra("errorMsg")
                val isCancel = data?.getBooleanExtra("cancelRegister", false) == true
                // These three fields are overwritten on every cancel. A cancel without data resets
                // them to null.
                idCitySelected = data?.getStringExtra("idCitySelected")
                gender = data?.getStringExtra("gender")
                birthdate = data?.getStringExtra("birthdate")
                Log.e("BioskopApp", "error: $error")
                if (isCancel) {
                    setResult(RESULT_CANCELED)
                    finish()
                    return@registerForActivityResult
                }
            }
        }

    /**
     * Picks the alert row by case-insensitive keyword, checking email first, then "Kata sandi",
     * then either phone wording. Each match shows the row and turns that field's text red. A
     * message matching none shows nothing.
     */
    internal fun showErrorAlertRegist(msg: String) {

        if (msg.contains("email", ignoreCase = true)) {
            binding.tvErrorTitleEmail.apply {
                text = msg
            }
            binding.rlErrorAlertEmail.toVisible()
            binding.tietEmail.setTextColor(ContextCompat.getColor(this, R.color.red))

        } else if (msg.contains("Kata sandi", ignoreCase = true)) {
            binding.tvErrorTitlePass.text = msg
            binding.rlErrorAlertPass.toVisible()
            binding.tietPassword.setTextColor(ContextCompat.getColor(this, R.color.red))
        } else if (msg.contains("Nomor handphone", ignoreCase = true) || msg.contains(
                "Nomor ponsel",
                ignoreCase = true
            )
        ) {
            binding.tvErrorTitlePhone.text = msg
            binding.rlErrorAlertPhone.toVisible()
            binding.tietPhone.setTextColor(ContextCompat.getColor(this, R.color.red))
        }
    }

    /**
     * Checks whether the phone is taken. A 404 starts the nested recheck and register chain after
     * a one-second pause, a success shows the phone-in-use alert, and any other error shows a
     * toast.
     */
    private fun getUserPhonePasswordReady(
        nextCompletingData: Boolean? = false,
        registerRequest: RegisterRequest,
        nameValue: String,
        phoneValue: String,
        emailValue: String,
        passwordValue: String
    ) {
        accountViewModel.getUserPhonePasswordReady(phoneValue).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    WidgetUtil.loadingButton(
                        binding.btnRegister, binding.pbRegister, true
                    )
                }
                Status.ERROR -> {
                    WidgetUtil.loadingButton(
                        binding.btnRegister, binding.pbRegister, false, "Lanjutkan"
                    )
                    val error = "${it.code} - ${it.message}"
                    Timber.e("Error: $error")
                    // The phone is free, so the phone alert is hidden and a full-screen loader
                    // covers the nested calls that follow.
                    if (it.code == 404) {
                        binding.rlErrorAlertPhone.toGone()
                        Log.d(
                            "BioskopApp",
                            "getUserEmailVerified ${registerRequest.phone} ${registerRequest.email}"
                        )
                        binding.clLoading.toVisible()
                        launch(Dispatchers.Main) {
                            // Short pause before checking the account again and registering
                            delay(1000L)
                            // Email is checked again before registering. A success at this point
                            // or in the phone recheck below hides the loader and shows the
                            // "already registered" toast instead of registering.
                            accountViewModel.getUserEmailVerified(
                                registerRequest.email
                            ).observe(this) { data ->
                                when (data.status) {
                                    Status.LOADING -> {

                                    }
                                    Status.ERROR -> {
                                        val errorEmail = "${data.code} - ${data.message}"
                                        Timber.e("Error: $errorEmail")
                                        // Only a 404 continues. Other email error codes are logged
                                        // and nothing else happens in this branch.
                                        if (data.code == 404) {
                                            accountViewModel.getUserPhonePasswordReady(
                                                registerRequest.phone
                                            ).observe(this) { dataPhone ->
                                                when (dataPhone.status) {
                                                    Status.LOADING -> {
                                                    }
                                                    Status.ERROR -> {
                                                        val errorPhone =
                                                            "${dataPhone.code} - ${dataPhone.message}"
                                                        Timber.e("Error: $errorPhone")
                                                        if (dataPhone.code == 404) {
                                                            // registerUser is called only after both rechecks
                                                            // have answered 404.
                                                            accountViewModel.registerUser(
                                                                registerRequest
                                                            ).observe(this) { register ->
                                                                when (register.status) {
                                                                    Status.LOADING -> {

                                                                    }
                                                                    Status.ERROR -> {
                                                                        binding.clLoading.toGone()
                                                                        showToast(
                                                                            "${register.code} - ${register.message}",
                                                                            this
                                                                        )
                                                                    }
                                                                    // After registration, completing data opens with the
                                                                    // typed name, password, email, phone and the saved
                                                                    // birthdate. isMyVoucher is passed in the slot where
                                                                    // the social path passes false, and the method label
                                                                    // is "Register".
                                                                    Status.SUCCESS -> {
                                                                        binding.clLoading.toGone()
                                                                        RegisterActivity.goToCompletingData(
                                                                            resultLauncherSignIn,
                                                                            false,
                                                                            this,
                                                                            actionLogin,
                                                                            true,
                                                                            false,
                                                                            isMyVoucher,
                                                                            nameValue,
                                                                            passwordValue,
                                                                            false,
                                                                            emailValue,
                                                                            phoneValue,
                                                                            birthdate,
                                                                            hashId = hashIdMovie,
                                                                            type = typeMovie,
                                                                            loginFrom = "Register"
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            showToast(errorPhone, this)
                                                        }
                                                    }
                                                    Status.SUCCESS -> {
                                                        binding.clLoading.toGone()
                                                        showToast(
                                                            "Akun Anda sudah terdaftar\n" +
                                                                    "Silakan pilih masuk untuk melanjutkan", this
                                                        )

                                                    }
                                                }
                                            }

                                        }
                                    }
                                    Status.SUCCESS -> {
                                        binding.clLoading.toGone()
                                        showToast(
                                            "Akun Anda sudah terdaftar\n" +
                                                    "Silakan pilih masuk untuk melanjutkan", this
                                        )

                                    }
                                }
                            }
                        }
                    } else {
                        showToast(error, this)
                    }
                }
                Status.SUCCESS -> {
                    WidgetUtil.loadingButton(
                        binding.btnRegister, binding.pbRegister, false, "Lanjutkan"
                    )
                    it.data?.data?.let { _ ->

                    }
                    // The message contains "Nomor ponsel", so showErrorAlertRegist puts it on the
                    // phone alert row.
                    showErrorAlertRegist("Nomor ponsel telah digunakan")
                }
            }
        }
    }

    /**
     * Turns a finished Google sign-in task into a backend login. A null token shows a failure
     * toast and stops.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        val googleAccountSignIn = GoogleAuth.getTokenGoogleSignInResult(completedTask)
        if (googleAccountSignIn == null) {
            showToast("Authentikasi google gagal", this)
            return
        }
        // The client is signed out once the token has been taken, so the account is not kept
        // signed in locally between attempts.
        googleAuth.googleSignInClient.signOut()
        // The Google value is sent with reqType "code", unlike the Facebook access-token path.
        postSocmedAuth(googleAccountSignIn, context = "google", reqType = "code")

    }

}

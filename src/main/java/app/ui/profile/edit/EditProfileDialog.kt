/*
 * A bottom-anchored dialog fragment where the user edits name, email, gender, date of birth and
 * profile photo, then either updates an existing profile or registers a new one through
 * EditProfileViewModel. onCreate builds the view model, onCreateView inflates the layout and reads
 * arguments, and onViewCreated loads the stored customer once, fills the fields and attaches text
 * watchers. Typing a valid email starts server verification, and its result sets emailVerified,
 * which gates the save button. Saving runs validateInput, then uploadPhoto, then saveProfile,
 * which picks updateProfile or addUser. The shared state behind these steps is customer, gender,
 * serverDob, photoChanged and emailVerified.
 */
package app.ui.profile.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.behrouzbiryani.R
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.google.android.material.snackbar.Snackbar

import app.barcode.BaseAddressFragment
import app.media.AppUtils
import app.media.FileUtils
import app.media.ImageLoader
import app.search.CommentTextWatcher

import kotlinx.android.synthetic.main.edit_profile_dialog.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditProfileDialog : BaseAddressFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {
  private lateinit var editProfileViewModel: EditProfileViewModel
  /**
   * Null until the customer observer fires, then either the stored entity or a blank
   * CustomerEntity; saveProfile dereferences it with !!, so saving assumes observeCustomer has
   * delivered a value.
   */
  private var customer: CustomerEntity?= null
  private var userFrom: String? = null
  private var imageUri: Uri?= null
  /**
   * True when the stored entity has a non-zero emailVerified flag or the server reports "valid";
   * isSaveEnabled requires it whenever the email field has text.
   */
  private var emailVerified: Boolean = false
  /**
   * Filled from the last failed addUser response and sent with the next trackUserRegistration
   * call, together with errorMessage.
   */
  private var businessErrorCode=0
  /**
   * Set once a picked image is displayed, and counted as a change by isSaveEnabled.
   */
  private var photoChanged: Boolean = false
  private var referral=""
  /**
   * Created in initCalendar during observeCustomer; onDateSet writes the picked date into it, so
   * the picker must not report before the view is created.
   */
  private lateinit var calendar: Calendar
  /**
   * Server-format birth date (yyyy-MM-dd); it stays empty unless onDateSet runs, even when
   * populateFields shows a stored date.
   */
  private var serverDob=""
  private var phoneNumber: String = ""
  private var dialingCode: String= ""
  /**
   * Holds the localized male/female string; saveProfile lowercases it for the request and
   * uppercases it for tracking.
   */
  private var gender : String = ""
  /**
   * Passed to startActivityForResult and matched again in onActivityResult.
   */
  private val requestCodeImage = 200
  private var errorMessage = ""

  /**
   * Runs from onViewCreated because it touches layout views and viewLifecycleOwner.
   */
  private fun observeCustomer() {
    dob_elite_layout.visibility = View.VISIBLE
    initCalendar()
    setClickListeners()
    val customerLiveData = editProfileViewModel.observeCustomer()
    customerLiveData.observe(viewLifecycleOwner, {
      // Only the first emission is used, so later changes to the stored customer never overwrite
      // what the user is typing.
      customerLiveData.removeObservers(viewLifecycleOwner)
      if (it != null) {
        customer = it
        // Any non-zero value counts as verified; applyEmailVerificationResult writes 2 for a valid
        // email and 0 otherwise.
        emailVerified = (it.emailVerified != 0)
        populateFields(it)
        setNameTickVisibility(View.VISIBLE)
        if(emailVerified) {
          setEmailTickVisibility(View.VISIBLE)
        }
      } else {
        // No stored customer means a first-time user: a blank entity is created so saveProfile can
        // register it, and watchers are attached here because populateFields, which normally
        // attaches them, is skipped.
        updateSaveButton()
        customer = CustomerEntity()
        setupWatchers()
      }
    })
  }

  override fun getScreenPath(): String {
    return "EDIT PROFILE"
  }

  override fun getScreenName(): String {
    return "EDIT PROFILE"
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun readArguments() {
    val bundle = arguments
    if(bundle != null) {
      // Missing keys become empty strings; userFrom stays null when absent.
      phoneNumber = bundle.getString("phone_no_key") ?: ""
      dialingCode = bundle.getString("active_dialling_code") ?: ""
      userFrom = bundle.getString("user_from_key")
    }
  }

  private fun initViewModel() {
    editProfileViewModel = ViewModelProvider(this).get(EditProfileViewModel::class.java)
  }

  private fun initCalendar() {
    // A fresh calendar that onDateSet later sets to the picked date.
    calendar = Calendar.getInstance()
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = calendar.get(Calendar.MONTH)
    val year = calendar.get(Calendar.YEAR)
  }

  private fun setClickListeners() {
    btn_save_profile.setOnClickListener(this)
    iv_profile_image.setOnClickListener(this)
    radio_button_male.setOnClickListener(this)
    radio_button_female.setOnClickListener(this)
    iv_close.setOnClickListener(this)
  }

  private fun showProfileImage(uri: Uri) {
    if(activity != null) {
      photoChanged = true
      ImageLoader.loadUriInFragment(this, uri, iv_profile_image, -1)
      // Re-evaluates the button now that photoChanged is true.
      btn_save_profile.isEnabled = isSaveEnabled()
    }
  }

  private fun showSnackbar(message:String) {
    if(activity != null && isAdded) {
      // Anchored on the activity's content view, with white centered text on a red background;
      // nothing is shown once the fragment is detached.
      val snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
      val snackbarView = snackbar.view
      val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
      textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
      snackbarView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_red))
      textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
      snackbar.show()
    }
  }

  /**
   * An existing mailing address means the account is already registered, so it is updated;
   * otherwise addUser registers it with an empty referral code and the dialing code from the
   * arguments.
   */
  private fun saveProfile() {
    val name : String = getTrimmedName()
    // Lowercased with Locale.ENGLISH so the value sent does not depend on the device locale.
    val gender = gender.lowercase(Locale.ENGLISH)
    val mailingAddress = etEmail.text.toString()
    var isUserRegister= false

    if(customer != null && !TextUtils.isEmpty(customer?.mailingAddress)) {
      val email : String = getTrimmedEmailText()
      updateProfile(name, email, phoneNumber, serverDob, gender, customer!!)
      isUserRegister= true
    } else {
      val email : String = getTrimmedEmailText()
      addUser(name, email, phoneNumber, serverDob, gender, customer!!, "", dialingCode)
    }
    // Tracking happens as soon as the request is issued, not when it succeeds; isUserRegister is
    // true only on the update branch.
    editProfileViewModel.trackProfileFilled(isUserRegister, gender.uppercase(), name , getTrimmedEmailText() , serverDob , "", getScreenPath())
  }

  private fun updateProfile(name: String, email: String, mobileNumber: String, dob: String, gender: String, customer: CustomerEntity) {
    // The flag string sent depends only on whether StoreManager.getRebelPlusValue() equals 1;
    // addUser picks it the same way.
    var rebelPlus = "8"
    if(StoreManager.getRebelPlusValue() == 1) {
      rebelPlus = "26"
    }
    // Observed with viewLifecycleOwner, so responses arriving after the view is destroyed are not
    // delivered.
    editProfileViewModel.updateProfile(name, email, mobileNumber, dob, gender, customer, rebelPlus)
      .observe(viewLifecycleOwner, Observer { response ->
        handleUpdateUserResponse(this, response)
      })
  }

  private fun uploadPhoto() {
    // The loading indicator shown here is dismissed only by the update or add-user response
    // handlers.
    AppUtils.showLoading(activity, false)
    // With no picked image, or no file path for it, the profile is saved without uploading, so a
    // photo problem never blocks saving.
    if(imageUri == null || imageUri?.path == null) {
      saveProfile()
      return
    }
    val path = FileUtils.getRealPathFromUri(requireActivity(), imageUri!!)
    if(path == null) {
      saveProfile()
      return
    }

    val file = File(path)
    // handlePhotoUploadResponse calls saveProfile after both success and error, so the profile
    // save always follows the upload.
    editProfileViewModel.uploadProfilePicture(phoneNumber, file)
      .observe(viewLifecycleOwner, Observer { response ->
        handlePhotoUploadResponse(this, response)
      })
  }

  private fun verifyEmail(userEmailId: String) {
    editProfileViewModel.verifyEmail(userEmailId)
      .observe(viewLifecycleOwner, Observer { response ->
        handleEmailVerificationResponse(this, userEmailId, response)
      })
  }

  /**
   * LOADING swaps the tick and error for a spinner. SUCCESS re-enables the email field that
   * handleEmailTextChanged disabled, then applies the result only when data is present and the
   * fragment is attached. ERROR clears every indicator and leaves emailVerified as it was.
   */
  private fun handleEmailVerificationResponse(dialog: EditProfileDialog, userEmailId: String, response: DataResponse<UserEmailVerification>?) {
    if(response != null) {
      when (response.status) {
        DataResponse.Status.LOADING -> {
          dialog.setEmailTickVisibility(View.GONE)
          dialog.setEmailErrorVisibility(View.GONE)
          dialog.setProgressVisibility(View.VISIBLE)
        }

        DataResponse.Status.SUCCESS -> {
          UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
          dialog.setProgressVisibility(View.GONE)
          dialog.setEmailEnabled(dialog.etEmail, true)
          if (response.data != null && dialog.activity != null && dialog.isAdded) {
            dialog.handleEmailVerification(userEmailId, response)
          }
          UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
        }

        DataResponse.Status.ERROR -> {
          UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
          val errorResponse = response.errorResponse
          dialog.setEmailEnabled(dialog.etEmail, true)
          dialog.setEmailTickVisibility(View.GONE)
          dialog.setEmailErrorVisibility(View.GONE)
          dialog.setProgressVisibility(View.GONE)
          UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
        }
          else -> {}
      }
    }
  }

  private fun handlePhotoUploadResponse(dialog: EditProfileDialog, response: DataResponse<String>?) {
    if(response != null) {
      when (response.status) {
        DataResponse.Status.SUCCESS -> {
          // The returned value becomes the customer's photo before saveProfile, so the update or
          // registration request carries it.
          dialog.customer?.photo = response.data
          if (dialog.activity != null && dialog.isAdded) {
            // Clears ImageLoader's disk cache in the background while the fragment is still
            // attached.
            ImageLoader.clearDiskCacheAsync(dialog.requireContext())
          }
          dialog.saveProfile()
        }

        DataResponse.Status.ERROR -> {
          dialog.saveProfile()
        }

        else -> {
        }
      }
    }
  }

  private fun updateSaveButton() {
    this.btn_save_profile.isEnabled = isSaveEnabled()
  }

  /**
   * With an empty email, any change to name, email, gender or photo, or any text in tvDob, enables
   * saving. With an email present, name and email must be non-blank, emailVerified must be true
   * and one of those changes must exist. For example, a typed but unverified email keeps the
   * button disabled whatever else changed. Because a stored DOB fills tvDob, populateFields
   * disables the button explicitly at its end.
   */
  private fun isSaveEnabled(): Boolean {
    return if(etEmail.text == null || etEmail.text.isEmpty()) {
      !customer?.name.equals(etName.text.toString().trim()) || !customer?.mailingAddress.equals(etEmail?.text.toString().trim()) || !customer?.gender.equals(gender) || photoChanged || !TextUtils.isEmpty(tvDob.text.toString())
    } else {
      !TextUtils.isEmpty(etEmail?.text.toString().trim()) && !TextUtils.isEmpty(etName.text.toString().trim()) && emailVerified && (!customer?.name.equals(etName.text.toString().trim()) || !customer?.mailingAddress.equals(etEmail?.text.toString().trim()) || !customer?.gender.equals(gender) || photoChanged || !TextUtils.isEmpty(tvDob.text.toString()))
    }
  }

  /**
   * The name is required; the email is optional, but if present it must pass
   * AppUtils.isValidEmail, otherwise the field shakes and shows its error.
   */
  private fun validateInput(): Boolean {
    if(TextUtils.isEmpty(getTrimmedName())) {
      AppUtils.showCustomToast(activity, getString(R.string.enter_name_error_text))
      return false
    }
    if(etEmail?.text?.isNotEmpty() == true && !AppUtils.isValidEmail(getTrimmedEmailText())) {
      showEmailError()
      return false
    }
    return true
  }

  private fun getTrimmedName(): String {
    return etName.text.toString().trim()
  }

  private fun getImageUriFromIntent(data: Intent?): Uri? {
    // No intent or a camera intent means the picture went to the prepared result file
    val isCamera = data == null || data.action == "android.media.action.IMAGE_CAPTURE"
    // The else branch runs only for a non-null intent, because a null intent counts as a camera
    // result.
    return if(isCamera) FileUtils.createResultImageUri() else data!!.data
  }

  private fun populateFields(customerEntity: CustomerEntity) {
    // Returns early when detached, because the steps below need a context and layout views.
    if(activity == null || isAdded == false) {
      return
    }
    if(!TextUtils.isEmpty(customerEntity.name)) {
      etName.setText(customerEntity.name)
      etName.setSingleLine(true)
      // Places the cursor after the name; the email field does the same below.
      etName.setSelection(getTrimmedName().length)
    }
    if(!TextUtils.isEmpty(customerEntity.mailingAddress)) {
      etEmail?.setText(customerEntity.mailingAddress)
      etEmail?.setSingleLine(true)
      etEmail?.setSelection(etEmail?.text.toString().length)
    }
    // A stored date equal to the invalid_date_elite string is treated as missing. Only a missing
    // date makes the DOB row clickable, so a stored date cannot be changed from this dialog.
    if(!TextUtils.isEmpty(customerEntity.dateOfBirth) && !customerEntity.dateOfBirth.equals(getString(R.string.invalid_date_elite))) {
      tvDob.setText(customerEntity.dateOfBirth)
      iv_tick_dob.visibility = View.VISIBLE
      tvDob.setSingleLine(true)
    } else {
      // Callers passing "tooltipWindow" get the highlighted elite background for the empty DOB
      // row.
      if(userFrom == "tooltipWindow") {
        dob_elite_layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dob_background_elite))
        dob_constraint_layout.setBackgroundResource(R.drawable.bg_edittext_elite_dob)
      } else {
        dob_constraint_layout.setBackgroundResource(R.drawable.bg_edittext_border)
      }
      dob_constraint_layout.setOnClickListener(this)
    }
    updateSaveButton()
    if(!TextUtils.isEmpty(customerEntity.gender)) {
      // Matching ignores case, and the field then keeps the localized string, which is what
      // isSaveEnabled compares against customer.gender.
      if (customerEntity.gender.equals("Male", true)) {
        radio_button_male.isChecked = true
        tv_male.setTextColor(ContextCompat.getColor(requireContext(), R.color.twilight))
        this.gender = getString(R.string.male_text)
      } else if (customerEntity.gender.equals("Female", true)) {
        radio_button_female.isChecked = true
        this.gender = getString(R.string.female_text)
        tv_female.setTextColor(ContextCompat.getColor(requireContext(), R.color.twilight))
      }
    }
    if(customerEntity.photo != null) {
      ImageLoader.loadCircleImageFragment(this, customerEntity.photo, iv_profile_image, R.drawable.ic_profile_placeholder)
    }

    // Watchers are attached after the fields are filled, so a TextWatcher added here is not called
    // for the setText calls above and the stored email is not re-verified.
    setupWatchers()
    // Overrides the updateSaveButton result above, because nothing has been edited yet.
    setSaveButtonEnabled(false)
  }

  private fun setNameTickVisibility(visibility: Int) {
    iv_tick_name?.visibility = visibility
  }

  private fun openImagePicker() {
    val intent = AppUtils.createImageChooser(activity)
    startActivityForResult(intent, requestCodeImage)
  }

  /**
   * Public wrapper so callers outside this class can open the chooser.
   */
  fun onPickImageRequested() {
    openImagePicker()
  }

  private fun setEmailTickVisibility(visibility: Int) {
    iv_email_tick?.visibility = visibility
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only successful results for requestCodeImage are handled, and only while the fragment is
    // attached.
    if(resultCode == Activity.RESULT_OK && requestCode == requestCodeImage && activity != null && isAdded) {
      imageUri = getImageUriFromIntent(data)
      // A missing URI falls back to the prepared result-file URI; if that is also null, or the
      // content is not an image, the selection is dropped and a snackbar explains it.
      if(imageUri == null) {
        imageUri = FileUtils.createResultImageUri()
      }
      if(imageUri == null || FileUtils.isImageUri(requireActivity(), imageUri!!) == false) {
        imageUri = null
        showSnackbar(getString(R.string.invalid_image_format_text))
        return
      }
      showProfileImage(imageUri!!)
    }
  }

  private fun setEmailEnabled(editText: EditText, enabled: Boolean) {
    editText.isEnabled = enabled
  }

  private fun handleEmailVerification(userEmailId: String, response: DataResponse<UserEmailVerification>) {
    // Only a response carrying a status is applied; its error code and message go on to tracking.
    if(response.data?.status != null) {
      setEmailEnabled(etEmail, true)
      val errorCode: Int = response.errorCode
      val errorMessage: String = response.errorResponse?.message ?: ""
      applyEmailVerificationResult(userEmailId, response.data?.status, errorCode, errorMessage)
    }
  }

  private fun applyEmailVerificationResult(userEmailId: String, status: String?, errorCode: Int, errorMessage: String) {
    if(status != null && !TextUtils.isEmpty(status)) {
      // The comparison ignores case, so "VALID" also counts. A valid email shows the tick and
      // stores 2 in customer.emailVerified; any other status stores 0, clears emailVerified and
      // shows the error.
      if(status.equals("valid", true)) {
        setEmailTickVisibility(View.VISIBLE)
        setEmailErrorVisibility(View.GONE)
        emailVerified = true
        customer?.emailVerified = 2
        updateSaveButton()
        setSaveButtonEnabled(isSaveEnabled())
      } else {
        customer?.emailVerified = 0
        emailVerified = false
        updateSaveButton()
        showEmailError()
      }
      // A non-positive error code is tracked as an empty string; for example, 0 becomes "" and 404
      // becomes "404".
      editProfileViewModel.trackEmailVerification(userEmailId, status, getScreenPath(),
        if(errorCode > 0) errorCode.toString() else "", errorMessage)
    }
  }

  private fun getTrimmedEmailText(): String {
    return if(TextUtils.isEmpty(etEmail?.text.toString())) "" else etEmail?.text.toString().trim()
  }

  private fun shakeEmailField() {
    val shake = AnimationUtils.loadAnimation(activity, R.anim.layout_horizontal_shake)
    etEmail?.startAnimation(shake)
  }

  /**
   * The shake, the error icon and the error text always appear together for a rejected email.
   */
  private fun showEmailError() {
    shakeEmailField()
    setEmailErrorVisibility(View.VISIBLE)
    showInvalidEmailError()
  }

  private fun showInvalidEmailError() {
    tv_error_email_id.text = getString(R.string.ps_invalid_email_id_error_msg)
  }

  private fun setEmailErrorVisibility(visibility: Int) {
    iv_email_error.visibility = visibility
    tv_error_email_id.visibility = visibility
  }

  override fun onClick(view: View?) {
    when(view?.id) {
      R.id.iv_profile_image -> {
      // On Marshmallow and later, storage permissions are requested first through the base class,
      // whose results arrive in onRequestPermissionsResult; older versions open the picker
      // directly.
      if(AppUtils.isAtLeastMarshmallow()) {
        requestStoragePermissions()
      }else {
        openImagePicker()
      }
    }

      R.id.btn_save_profile -> {
      // Both branches track the attempt before validating, so rejected attempts are tracked too;
      // only the elite branch passes the referral value.
      if(editProfileViewModel.isUserElite()){
        editProfileViewModel.trackUserRegistration(etName.text.toString().trim(), etEmail?.text.toString().trim(),
          referral, "", gender, errorMessage, businessErrorCode)
        if(activity != null && isAdded && validateInput()) {
          uploadPhoto()
        }
      } else {
        editProfileViewModel.trackUserRegistration(etName.text.toString().trim(), etEmail?.text.toString().trim(),
          "", "", gender, errorMessage, businessErrorCode)
        if(activity != null && isAdded && validateInput()) {
          uploadPhoto()
        }
      }
    }

      R.id.radio_button_male -> {
      // The radio buttons are kept mutually exclusive by hand, and each change also recolors the
      // labels and re-evaluates the save button.
      radio_button_male.isChecked = true
      radio_button_female.isChecked = false
      this.gender=getString(R.string.male_text)
      tv_female.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text_color))
      tv_male.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_solid))
      updateSaveButton()
    }

      R.id.radio_button_female -> {
      radio_button_male.isChecked = false
      radio_button_female.isChecked = true
      this.gender=getString(R.string.female_text)
      tv_female.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_solid))
      tv_male.setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text_color))
      updateSaveButton()
    }

      R.id.iv_close -> {
      dismissDialog()
    }

      // The row receives this listener only when populateFields found no stored DOB.
      R.id.dob_constraint_layout -> {
      showDatePicker()
    }
    }
  }

  private fun showDatePicker() {
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    val currentMonth = calendar.get(Calendar.MONTH)
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

    // Opens on today's date with this fragment as the listener, so the choice arrives in
    // onDateSet.
    val picker = DatePickerDialog(requireContext(),R.style.DatePickerTheme , this, currentYear, currentMonth, currentDay)
    // Dates after now cannot be picked.
    picker.datePicker.maxDate = System.currentTimeMillis()
    picker.show()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The title-less style uses the slide animation; the view model is scoped to this fragment.
    setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
    initViewModel()
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    if(savedInstanceState != null) {
      // Any saved state bundle replaces the fragment's arguments.
      this.arguments =  savedInstanceState
    }

  }

  override fun onStart() {
    super.onStart()
    val dialogWindow = dialog?.window
    if(dialog != null && dialogWindow != null) {
      // Makes the window full-width and only as tall as its content, anchored to the bottom; this
      // runs in onStart because the dialog window exists by then.
      dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      val windowAttributes = dialogWindow.attributes
      windowAttributes.gravity = Gravity.BOTTOM
    }

  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwards the grant results to the base class handler that follows requestStoragePermissions.
    onPermissionsResult(requestCode, grantResults)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // An already created view is reused, and the arguments are read only when the layout is first
    // inflated.
    var view : View?= this.view

    if(view == null) {
      view = inflater.inflate(R.layout.edit_profile_dialog, container, false)
      readArguments()
    }
    if(dialog?.window != null) {
      // A transparent window background means only the layout's own background is drawn.
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog?.window?.setGravity(Gravity.BOTTOM)
    }
    // Tracked on every onCreateView call.
    editProfileViewModel.trackEditProfileView(getScreenPath())
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeCustomer()
  }

  private fun setProgressVisibility(visibility: Int) {
    pb_email_verification?.visibility = visibility
  }

  private fun addUser(name: String, emailId: String, mobileNumber: String, dob: String, gender: String, customer: CustomerEntity, referralCode: String, mobileNumberDialCode: String) {
    var rebelPlus = "8"
    if(StoreManager.getRebelPlusValue() == 1) {
      rebelPlus = "26"
    }
    // On success, handleAddUserResponse stores the new customer id; unlike an update, a
    // registration does not close the dialog.
    editProfileViewModel.registerUser(name, emailId, mobileNumber, dob, gender, customer, referralCode, mobileNumberDialCode,rebelPlus)
      .observe(viewLifecycleOwner, Observer { response ->
        handleAddUserResponse(this, response)
      })
  }

  private fun setSaveButtonEnabled(enabled: Boolean) {
    btn_save_profile.isEnabled = enabled
  }

  private fun setupWatchers() {
    // The name tick appears from two characters: "A" hides it, "Al" shows it.
    etName.addTextChangedListener(object: TextWatcher {
      override fun afterTextChanged(text: Editable) {}

      override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        updateSaveButton()
        if(text.isNotEmpty() && text.length > 1) {
          setNameTickVisibility(View.VISIBLE)
        } else {
          setNameTickVisibility(View.GONE)
        }

      }
      override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
    })

    // Email changes arrive as values from this watcher's LiveData, observed for the view's
    // lifetime; each call to setupWatchers adds new listeners.
    val emailWatcher = CommentTextWatcher(false)
    etEmail?.addTextChangedListener(emailWatcher)
    emailWatcher.getTextLiveData().observe(viewLifecycleOwner, Observer { editableString ->
      handleEmailTextChanged(this, editableString)})
  }

  /**
   * A valid email disables saving and the field and starts verification, and the response handler
   * re-enables the field. A non-empty invalid email just disables saving. An empty email
   * recomputes the button state, since the email is optional.
   */
  private fun handleEmailTextChanged(fragment: EditProfileDialog, editableString: String?) {
    if (!TextUtils.isEmpty(editableString)) {
      if ((AppUtils.isValidEmail(editableString?.trim()))) {
        fragment.setSaveButtonEnabled(false)
        setEmailEnabled(fragment.etEmail, false)
        fragment.verifyEmail(fragment.etEmail?.text.toString())
      } else{
        fragment.setSaveButtonEnabled(false)
      }
    } else{
      fragment.updateSaveButton()
    }
  }

  private fun dismissDialog() {
    dismiss()
  }

  /**
   * LOADING does nothing because uploadPhoto already shows the loader. SUCCESS with data tracks
   * the profile, shows a toast and closes the dialog. ERROR passes the error to the base
   * handleError while the fragment is attached.
   */
  private fun handleUpdateUserResponse(fragment: EditProfileDialog, response: DataResponse<CustomerEntity>?) {
    if(response != null) {
      when (response.status) {
        DataResponse.Status.LOADING -> {
        }

        DataResponse.Status.SUCCESS -> {
          UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")
          AppUtils.dismissLoading()
          val customer = response.data
          if (customer != null) {
            fragment.editProfileViewModel.trackProfile(customer)
            AppUtils.showCustomToast(fragment.activity, fragment.getString(R.string.user_profile_updated_successfully_text))
            fragment.dismissDialog()
          }
          UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")
        }

        DataResponse.Status.ERROR -> {
          UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")
          AppUtils.dismissLoading()
          val errorResponse = response.errorResponse
          if (fragment.activity != null && errorResponse != null) {
            fragment.handleError(errorResponse)
          }
          UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")
        }
          else -> {}
      }
    }
  }

  private fun handleAddUserResponse(fragment: EditProfileDialog, response: DataResponse<CustomerEntity>?) {
    if(response != null) {
      when (response.status) {
        DataResponse.Status.LOADING -> {
        }

        DataResponse.Status.SUCCESS -> {
          UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
          val customer = response.data
          // The returned customerId is stored through the view model as an Int.
          customer?.customerId?.let{ customerId ->
            fragment.editProfileViewModel.setStoredValue(customerId.toInt())
          }
          AppUtils.dismissLoading()
          val customer1 = response.data
          if (customer1 != null) {
            fragment.editProfileViewModel.trackProfile(customer1)
          }
          UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
        }

        DataResponse.Status.ERROR -> {
          UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
          AppUtils.dismissLoading()
          val errorResponse = response.errorResponse
          if (errorResponse != null) {
            // Kept for the next save attempt's tracking call.
            fragment.errorMessage=errorResponse.message
            fragment.businessErrorCode=errorResponse.businessErrorCode
            if (fragment.activity != null) {
              // Business error 1206 shows the server message directly as a toast; any other error
              // goes to the base handleError.
              if(errorResponse.businessErrorCode == 1206) {
                AppUtils.showCustomToast(fragment.activity, errorResponse.message)
              } else {
                fragment.handleError(errorResponse)
              }
            }
          }
          UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
        }
          else -> {}
      }
    }
  }

  /**
   * DatePicker months are zero-based, as Calendar.set expects. For example, picking 5 March 1990
   * (month 2) shows "05/03/90" and stores serverDob as "1990-03-05". The displayed format uses the
   * default locale, while the server format uses English.
   */
  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    val formatter = SimpleDateFormat("dd/MM/yy")
    val formatterForServer = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    calendar.set(year, month, dayOfMonth)
    val date = calendar.time
    tvDob.text= formatter.format(date).toString()
    serverDob = formatterForServer.format(date).toString()
    setSaveButtonEnabled(isSaveEnabled())
    if(tvDob.text.toString().length > 0) {
      iv_tick_dob.visibility= View.VISIBLE
    }
  }

}

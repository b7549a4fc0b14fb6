/*
 * Lets the user add a new delivery address or edit an existing one, either from typed fields plus
 * cascading country, city and area spinners or from a single point picked on a map. The
 * activity-scoped SharedAddressesViewModel supplies the mode, the address to edit, the map
 * location and the reload signal, and also receives that signal. Countries come from
 * CountriesViewModel and feed initSpinner, which builds the country spinner; each selection then
 * builds the city spinner, and each city builds the area spinner. Saving sends an AddressModel to
 * AddressViewModel, whose add and edit results are shown in a SuccessDialog.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.base.model.Area
import com.rallafen.client.android.ui.base.model.CityArea
import com.rallafen.client.android.ui.base.model.CountryCityAreaModel
import com.rallafen.client.android.ui.profile.data.model.AddressModel
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.ui.usermanagement.presentation.view.adapter.AreasAdapter
import com.rallafen.client.android.ui.usermanagement.presentation.view.adapter.CitiesAdapter
import com.rallafen.client.android.ui.usermanagement.presentation.view.adapter.CountriesAdapter
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.layout_add_new_address.*
import javax.inject.Inject

class AddAddressFragment : DaggerFragment() {

    @Inject
    lateinit var appSharedRepository: AppSharedRepository
    /**
     * The address being edited, or a blank model in add mode; the spinner listeners also write the
     * chosen city and area ids into it.
     */
    private var addressModel: AddressModel? = AddressModel()
    var selectedCityId: Int? = null

    var selectedCountryId: Int? = null
    var selectedArea: String? = null
    /**
     * True while the form edits an existing address; save then calls editAddress with the stored
     * id instead of addNewAddress.
     */
    private var isEdit: Boolean = false
    /**
     * When set, a successful add closes the hosting activity two seconds later.
     */
    private var fromRequest: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    var countriesAdapter: CountriesAdapter? = null
    var citiesAdapter: CitiesAdapter? = null
    var areasAdapter: AreasAdapter? = null

    /**
     * Countries as shown in the country spinner, with the prompt entry at index 0, so a spinner
     * position indexes this list directly.
     */
    var countriesList: ArrayList<CountryCityAreaModel> = ArrayList()

    /**
     * Indexes found while preselecting a stored address. The spinner listeners read cityIndex and
     * areaIndex once and then set them back to 0, so later user picks start at the prompt.
     */
    private var countryIndex: Int = 0
    private var cityIndex: Int = 0
    private var areaIndex: Int = 0
    /**
     * Read once from the shared preferences repository; an edit success appends to this object's
     * address list and saves it back.
     */
    val user: UserData by lazy {
        appSharedRepository.getUser()

    }

    /**
     * Scoped to the activity, so it is shared with the other address screens; the fragment must be
     * attached before first use.
     */
    internal val viewModel: SharedAddressesViewModel by lazy {
        ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(SharedAddressesViewModel::class.java)
    }


    /**
     * Scoped to this fragment, so the country list is fetched again for each new fragment
     * instance.
     */
    private val countriesViewModel: CountriesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CountriesViewModel::class.java)
    }
    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(AddressViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return LayoutInflater.from(context).inflate(
            R.layout.layout_add_new_address, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edit state and the fromRequest flag are copied from the shared view model before any
        // spinner is built.
        getFragmentArgs()
        initViews()
        countriesViewModel.getCountries()

        // The second callback requests the countries again.
        countriesViewModel.countriesResource.observeResource(viewLifecycleOwner,
            {
                svAddAddress.setContent()
                // initSpinner inserts its prompt into this same list, so it has to stay an
                // ArrayList.
                this@AddAddressFragment.countriesList = it as ArrayList<CountryCityAreaModel>
                initSpinner(it)
            }, {
                countriesViewModel.getCountries()
            }, doOnLoading = {
                svAddAddress.setLoading()
            })

        // Only raises the flag; some other observer of SharedAddressesViewModel opens the map and
        // stores the picked point in viewModel.location.
        tvShareLocation.setOnClickListener {
            viewModel.openMap.value = true
        }

        tvSaveAddress.setOnClickListener {
            // A location other than (0.0, 0.0) means the user shared one on the map. The address
            // is then sent with only coordinates, and the form and spinners are ignored. The shared
            // location is used for this one save only.
            if (viewModel.location != Pair(0.0, 0.0)) {
                addressViewModel.addNewAddress(
                    AddressModel(

                        longitude = viewModel.location.second,
                        latitude = viewModel.location.first
                    )
                )
                viewModel.location = Pair(0.0, 0.0)


            } else {
                // Position 0 in every spinner is the inserted prompt, so position 0 means nothing
                // has been chosen.
                if (spCountries.selectedItemPosition == 0) {
                    Toast.makeText(
                        context,
                        getString(R.string.select_country),
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    if (spCities.selectedItemPosition == 0) {
                        Toast.makeText(
                            context,
                            getString(R.string.select_city),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {

                        // The city lists were given their prompts in place by initCitiesAdapter,
                        // so spinner positions index them directly. For example, city position 2
                        // is the second real city.
                        val city = countriesList[spCountries.selectedItemPosition]
                            .cities!![spCities.selectedItemPosition]
                        var area: Area? = null
                        // Choosing an area is optional; with the area spinner left on its prompt
                        // (or on the "no areas" entry), the address carries only the city id.
                        if (spAreas.selectedItemPosition != 0) {
                            area =
                                countriesList[spCountries.selectedItemPosition]
                                    .cities!![spCities.selectedItemPosition]
                                    .areas!![spAreas.selectedItemPosition]
                        }
                        // The four branches differ only in whether the stored id and the area id
                        // are included; the edit variants reuse addressModel's id, so the server
                        // can match the record.
                        if (area == null) {
                            if (isEdit) {
                                addressViewModel.editAddress(
                                    AddressModel(
                                        id = addressModel?.id,
                                        adressName = edtAddressName.getTextToString(),
                                        countries_City_Id = city.id.toString(),
                                        streetAddress_1 = edtStreet1.getTextToString(),
                                        streetAddress_2 = edtStreet2.getTextToString(),
                                        zipCode = edtZipCode.getTextToString(),
                                        isDefaults = cbAddressDefault.isChecked,
                                        deliveryInstructions = edtDeliveryInstructions.getTextToString(),
                                        longitude = null,
                                        latitude = null
                                    )
                                )
                            }else{
                                addressViewModel.addNewAddress(
                                    AddressModel(
                                        adressName = edtAddressName.getTextToString(),
                                        countries_City_Id = city.id.toString(),
                                        streetAddress_1 = edtStreet1.getTextToString(),
                                        streetAddress_2 = edtStreet2.getTextToString(),
                                        zipCode = edtZipCode.getTextToString(),
                                        isDefaults = cbAddressDefault.isChecked,
                                        deliveryInstructions = edtDeliveryInstructions.getTextToString(),
                                        longitude = null,
                                        latitude = null
                                    )
                                )
                            }
                        } else {
                            if (isEdit) {
                                addressViewModel.editAddress(
                                    AddressModel(
                                        id = addressModel?.id,
                                        adressName = edtAddressName.getTextToString(),
                                        countries_City_Id = city.id.toString(),
                                        city_area_Id = area.id.toString(),
                                        streetAddress_1 = edtStreet1.getTextToString(),
                                        streetAddress_2 = edtStreet2.getTextToString(),
                                        zipCode = edtZipCode.getTextToString(),
                                        isDefaults = cbAddressDefault.isChecked,
                                        deliveryInstructions = edtDeliveryInstructions.getTextToString(),
                                        longitude = null,
                                        latitude = null
                                    )
                                )
                            }else{
                                addressViewModel.addNewAddress(
                                    AddressModel(
                                        adressName = edtAddressName.getTextToString(),
                                        countries_City_Id = city.id.toString(),
                                        city_area_Id = area.id.toString(),
                                        streetAddress_1 = edtStreet1.getTextToString(),
                                        streetAddress_2 = edtStreet2.getTextToString(),
                                        zipCode = edtZipCode.getTextToString(),
                                        isDefaults = cbAddressDefault.isChecked,
                                        deliveryInstructions = edtDeliveryInstructions.getTextToString(),
                                        longitude = null,
                                        latitude = null
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }


        // A modelState of "1" counts as success; any other value shows the message from the
        // response as an error. The message must be non-null in that case.
        addressViewModel.addAddressRes.observeResource(viewLifecycleOwner, doOnSuccess = {

            if (it.modelState == "1") {
                // Tells other screens that share the view model to reload their address data.
                viewModel.infoShouldReload.value = true
                SuccessDialog.newInstance(
                    "SUCCESS",
                    getString(R.string.address_added)
                ).show(
                    activity!!.supportFragmentManager,
                    SuccessDialog::class.java.name
                )
                if (fromRequest)
                    // Uses a Handler bound to the calling thread's looper; activity is read again
                    // when the delay ends, so nothing is finished if the fragment has left its
                    // activity by then.
                    Handler().postDelayed({
                        activity?.finish()

                    }, 2000)
            } else {
                SuccessDialog.newInstance("ERROR", it.message!!).show(
                    activity!!.supportFragmentManager,
                    SuccessDialog::class.java.name
                )
            }
        }, doOnError = {

            SuccessDialog.newInstance(
                "ERROR",
                getString(R.string.address_not_added)
            ).show(activity!!.supportFragmentManager, SuccessDialog::class.java.name)
        },
            doOnLoading = { svAddAddress.setLoading() }, doOnTerminate = { svAddAddress.setContent() })

        // Handled like the add result, except that a success also updates the locally cached user
        // instead of closing the activity.
        addressViewModel.editAddressRes.observeResource(viewLifecycleOwner, doOnSuccess = {

            if (it.modelState == "1") {
                viewModel.infoShouldReload.value = true
                SuccessDialog.newInstance(
                    "SUCCESS",
                    getString(R.string.address_edited)
                ).show(
                    activity!!.supportFragmentManager,
                    SuccessDialog::class.java.name
                )
                // Appends the address object held by this fragment to the cached user's list and
                // persists the whole user through appSharedRepository.
                user.addresses?.add(addressModel!!)
                appSharedRepository.saveUser(user)

            } else {
                SuccessDialog.newInstance("ERROR", it.message!!).show(
                    activity!!.supportFragmentManager,
                    SuccessDialog::class.java.name
                )
            }
        }, doOnError = {

            SuccessDialog.newInstance(
                "ERROR",
                getString(R.string.address_not_added)
            ).show(activity!!.supportFragmentManager, SuccessDialog::class.java.name)
        },
            doOnLoading = { svAddAddress.setLoading() }, doOnTerminate = { svAddAddress.setContent() })


        // Switching to edit mode reloads the address from the shared view model, refills the form
        // and rebuilds the spinners so that its country, city and area are preselected.
        viewModel.openEditAddresses.observe(viewLifecycleOwner, Observer {
            isEdit = (it)
            addressModel = viewModel.addressToEdit
            // A map pick left unsaved on the add form does not turn this edit into an add.
            viewModel.location = Pair(0.0, 0.0)
            setData()
            initSpinner(countriesList)
        })
        // A blank AddressModel makes initSpinner skip its preselection search, so the spinners
        // come back to their prompts.
        viewModel.openAddAddress.observe(viewLifecycleOwner, Observer {
            isEdit = false
            addressModel = AddressModel()
            setData()
            initSpinner(countriesList)
        })
    }


    private fun initViews() {

        // Any language identifier other than "en" swaps the left and right drawables between the
        // two buttons.
        if (appSharedRepository.getCurrentLanguageIdentifier() == "en") {

            tvSaveAddress.background = resources.getDrawable(R.drawable.address_right_empty)
            tvShareLocation.background = resources.getDrawable(R.drawable.address_left_empty)

        } else {

            tvSaveAddress.background = resources.getDrawable(R.drawable.address_left_empty)
            tvShareLocation.background = resources.getDrawable(R.drawable.address_right_empty)
        }


    }

    /**
     * In edit mode the text fields are copied from addressModel, and isDefaults must be non-null
     * because of the !!; in add mode every field and the checkbox are cleared.
     */
    private fun setData() {

        if (isEdit) {
            edtAddressName.setText(addressModel?.adressName)
            edtStreet1.setText(addressModel?.streetAddress_1)
            edtStreet2.setText(addressModel?.streetAddress_2)
            edtZipCode.setText(addressModel?.zipCode)
            edtDeliveryInstructions.setText(addressModel?.deliveryInstructions)
            cbAddressDefault.isChecked = addressModel?.isDefaults!!
        } else {
            edtAddressName.setText("")
            edtStreet1.setText("")
            edtStreet2.setText("")
            edtZipCode.setText("")
            edtDeliveryInstructions.setText("")
            cbAddressDefault.isChecked = false
        }

    }

    /**
     * The values come from the activity-scoped SharedAddressesViewModel, not from a fragment
     * arguments bundle, so the caller has to set them before this view is created.
     */
    private fun getFragmentArgs() {
        addressModel = viewModel.addressToEdit
        fromRequest = viewModel.fromRequest

    }

    /**
     * The list must hold at least one entry, since index 0 is read. The check for id -10 keeps
     * repeated calls from stacking a second prompt. For example, [Egypt, Jordan] becomes [prompt,
     * Egypt, Jordan] once and stays that way.
     */
    private fun initSpinner(countriesList: List<CountryCityAreaModel>) {
        this.countriesList = countriesList as ArrayList<CountryCityAreaModel>


        // An entry with id -10 at the top serves as the "choose" prompt
        if (this.countriesList[0].id != -10) {
            this.countriesList.add(
                0, CountryCityAreaModel(
                    -10,
                    getString(R.string.choose_country),
                    0, "", null
                )
            )
        }

        countriesAdapter = CountriesAdapter(context!!, this.countriesList)
        spCountries.adapter = countriesAdapter
        spCountries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Each country pick rebuilds the city spinner from that country's list. A pending
            // cityIndex from preselection is passed on a single time and then cleared. A country
            // whose cities are null leaves the city spinner unchanged.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val cities = this@AddAddressFragment.countriesList[pos].cities
                if (cities != null) {
                    if (cityIndex == 0) {
                        initCitiesAdapter(cities, 0)

                    } else {
                        initCitiesAdapter(cities, cityIndex)
                    }

                    cityIndex = 0

                }
            }

        }



        // Preselect the stored country, city and area of the address being shown
        if (addressModel != AddressModel()) {
            // Whenever a name matches, its adapters are rebuilt and its indexes stored, so the
            // last match at each level wins.
            countriesList.indices.forEach { i ->

                if (addressModel?.country?.name == countriesList[i].name) {

                    // The adapter is built with the matched index directly, so the area spinner is
                    // already set when the city listener later sees that same list (see the
                    // identity check there).
                    countryIndex = i
                    spCountries.setSelection(i)
                    // The prompts go in before the searches, so the indexes found are spinner
                    // positions.
                    countriesList[i].cities?.let { initCitiesAdapter(it) }
                    (0 until countriesList[i].cities?.size!!).forEach { j ->

                        if (addressModel?.cityName == countriesList[i].cities?.get(j)?.name) {
                            cityIndex = j
                            if (countriesList[i].cities != null) {
                                initCitiesAdapter(countriesList[i].cities!!, j)
                            }
                            countriesList[i].cities?.get(j)?.areas?.let { initAreasAdapter(it) }
                            (0 until countriesList[i].cities?.get(j)?.areas?.size!!).forEach { n ->
                                if (addressModel?.areaName == countriesList[i].cities?.get(
                                        j
                                    )?.areas?.get(n)?.name
                                ) {
                                    areaIndex = n
                                    if (countriesList[i].cities != null) {
                                        if (countriesList[i].cities!![j].areas != null) {
                                            initAreasAdapter(
                                                countriesList[i].cities!![j].areas!!,
                                                n
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    }

                }

            }
            // If no country name matched, countryIndex stays where it was, and both lower spinners
            // fall back to their prompts.
            if (countryIndex != 0) {
                spCities.setSelection(cityIndex)

            } else
                spCities.setSelection(0)

            // The area selection is applied only when a city was also found.
            if (cityIndex != 0) {
                spAreas.setSelection(areaIndex)
            } else
                spAreas.setSelection(0)
        }

    }

    /**
     * The prompt is inserted into the country's own city list, so the same list seen through
     * countriesList has the same positions. The parameter cityIndex hides the field of the same
     * name.
     */
    private fun initCitiesAdapter(citiesList: ArrayList<CityArea>, cityIndex: Int = 0) {


        if (citiesList[0].id != -10) {
            citiesList.add(
                0, CityArea(
                    -10,
                    getString(R.string.choose_city),
                    null
                )
            )
        }

        citiesAdapter = CitiesAdapter(context!!, citiesList)
        spCities.adapter = citiesAdapter
        spCities.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // Position 0 clears the city id on addressModel. Any other position stores that
                // city's id and may rebuild the area spinner.
                if (pos != 0) {
                    addressModel?.countries_City_Id = citiesList[pos].id.toString()

                    val areas = citiesList[pos].areas
                    // The city told again while its areas are shown (the country listener rebuilds
                    // the city spinner) keeps the area shown.
                    if (areas != null && areas !== areasAdapter?.listItemsTxt) {
                        // A pending areaIndex from preselection is used once and then set back to
                        // 0.
                        if (areaIndex != 0) {
                            initAreasAdapter(areas, areaIndex)

                        } else {
                            initAreasAdapter(areas)
                        }

                    }
                    areaIndex = 0
                } else {
                    // The area spinner is left as it was when the city goes back to its prompt.
                    addressModel?.countries_City_Id = null
                }
            }

        }

        spCities.setSelection(cityIndex)
    }


    /**
     * Position 0 is always a non-selectable entry: a "choose area" prompt in front of real areas,
     * or one "no areas" entry for an empty list. Both have id -10, so a second call on the same
     * list adds nothing. For example, an empty list becomes [no areas], and a later call sees id
     * -10 at index 0 and leaves it alone.
     */
    private fun initAreasAdapter(areasList: ArrayList<Area>, areaIndex: Int = 0) {

        if (areasList.isNotEmpty()) {
            if (areasList[0].id != -10) areasList.add(
                0, Area(
                    -10,
                    getString(R.string.choose_area)
                )
            )

        } else {
            areasList.add(
                0, Area(
                    -10,
                    getString(R.string.no_areas)
                )
            )
        }

        areasAdapter = AreasAdapter(context!!, areasList)
        spAreas.adapter = areasAdapter
        // The selection is set before the listener is attached, and the listener stores the area
        // id of whichever position is reported.
        spAreas.setSelection(areaIndex)
        spAreas.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // For example, [prompt, A(id 5), B(id 7)] at position 2 sets city_area_Id to "7",
                // while position 0 sets it to null.
                if (pos != 0) {
                    addressModel?.city_area_Id =
                        areasList[pos].id.toString()

                } else {
                    addressModel?.city_area_Id = null
                }
            }

        }
    }


    companion object {

        private const val ITEM = "Item"
        private const val EDIT = "EDIT"
        private const val FROM_REQUEST = "NEW_ADDRESS"

        fun newInstance(
            addressObject: AddressModel? = null,
            isEdit: Boolean = false,
            fromRequest: Boolean = false
        ): AddAddressFragment {
            // The fragment is created without an arguments bundle; its mode and address are read
            // later from SharedAddressesViewModel in getFragmentArgs and in the LiveData
            // observers.
            return AddAddressFragment()
        }

    }
}

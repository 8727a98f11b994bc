/*
 * Builds data-binding objects for this module's layouts, keyed by Android layout resource id and
 * checked against the root view's tag. A static SparseIntArray turns each R.layout id into a local
 * number from 1 to 69. getDataBinder switches on that number, checks that the view's tag is the
 * matching "layout/<name>_0" string, and constructs the matching *BindingImpl. getLayoutId goes
 * the other way, from tag string to R.layout id, through a HashMap. convertBrIdToString turns
 * binding-variable ids into names. All three tables are filled in static initializers and are only
 * read afterwards by the methods here.
 */
package bramerex.ru.fitnesskit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bramerex.ru.fitnesskit.databinding.CityItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentBackItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentBonusInfoBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCenteredTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCheckboxBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCommonDebtItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDebtsItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDefaultButtonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositInfoItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositListItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentEmptyDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentEmptySpaceBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentExitButtonBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFilterCostBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFoundClientItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFoundItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFreezeRemainBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFullDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItem2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemHalfHeightBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonGroupItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonHeaderItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonPersonalItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentMembershipBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentMembershipInfoItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsDescriptionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsMediaItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentOnlineMaterialCategoryItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentOnlineMaterialItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentPersonalLessonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentPriceElementItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentProfileBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentProfileView2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentRecyclerViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentScheduledDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentScheduledGroupLessonBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServiceBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServiceTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServicesItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSingleImageItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSolidDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentStartMarginDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentStatisticsItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTeamListViewItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimePickerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimetableBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimetableV2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTitleCheckboxItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTotalSumItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTrainingItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionDateBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionItem2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBindingImpl;
import bramerex.ru.fitnesskit.databinding.DashedDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.PersonalAppointmentTrainerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.SelectClubItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.SelectorViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentSelectorViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitleBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitlePlusBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBindingImpl;

/**
 * Each layout is listed in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and an entry in InnerLayoutIdLookup
 * keyed by the tag string that case compares. If the lookup put or the switch case is missing,
 * getDataBinder returns null for that layout. If the InnerLayoutIdLookup key is missing or spelled
 * differently from the case literal, getLayoutId reports 0 for a tag that getDataBinder accepts.
 * The same gap arises in reverse when the case literal is the one that differs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as "not one of this module's layouts". Here the values run from 1
   * to 69 without gaps. They only need to be distinct and positive, so that each switch case is
   * reached by exactly one layout.
   */
  private static final int LAYOUT_CITYITEM = 1;

  private static final int LAYOUT_COMPONENTBACKITEM = 2;

  private static final int LAYOUT_COMPONENTBONUSINFO = 3;

  private static final int LAYOUT_COMPONENTCENTEREDTITLEITEM = 4;

  private static final int LAYOUT_COMPONENTCHECKBOX = 5;

  private static final int LAYOUT_COMPONENTCLUBCARDITEM = 6;

  private static final int LAYOUT_COMPONENTCOMMONDEBTITEM = 7;

  private static final int LAYOUT_COMPONENTDEBTSITEM = 8;

  private static final int LAYOUT_COMPONENTDEFAULTBUTTONITEM = 9;

  private static final int LAYOUT_COMPONENTDEPOSIT = 10;

  private static final int LAYOUT_COMPONENTDEPOSITINFOITEM = 11;

  private static final int LAYOUT_COMPONENTDEPOSITLISTITEM = 12;

  private static final int LAYOUT_COMPONENTEMPTYDIVIDER = 13;

  private static final int LAYOUT_COMPONENTEMPTYSPACE = 14;

  private static final int LAYOUT_COMPONENTEXITBUTTON = 15;

  private static final int LAYOUT_COMPONENTFILTERCOST = 16;

  private static final int LAYOUT_COMPONENTFOUNDCLIENTITEM = 17;

  private static final int LAYOUT_COMPONENTFOUNDITEM = 18;

  private static final int LAYOUT_COMPONENTFREEZEREMAIN = 19;

  private static final int LAYOUT_COMPONENTFULLDIVIDER = 20;

  private static final int LAYOUT_COMPONENTHEADERITEM = 21;

  /**
   * Distinct from LAYOUT_COMPONENTHEADERITEM (21) even though the layout names differ only by the
   * trailing 2. Each of the two gets its own lookup entry, case and tag.
   */
  private static final int LAYOUT_COMPONENTHEADERITEM2 = 22;

  private static final int LAYOUT_COMPONENTHEADERITEMHALFHEIGHT = 23;

  private static final int LAYOUT_COMPONENTICONTITLEITEM = 24;

  private static final int LAYOUT_COMPONENTLESSONGROUPITEM = 25;

  private static final int LAYOUT_COMPONENTLESSONHEADERITEM = 26;

  private static final int LAYOUT_COMPONENTLESSONPERSONALITEM = 27;

  private static final int LAYOUT_COMPONENTMEMBERSHIP = 28;

  private static final int LAYOUT_COMPONENTMEMBERSHIPINFOITEM = 29;

  private static final int LAYOUT_COMPONENTNEWSDESCRIPTIONITEM = 30;

  private static final int LAYOUT_COMPONENTNEWSDIVIDERITEM = 31;

  private static final int LAYOUT_COMPONENTNEWSMEDIAITEM = 32;

  private static final int LAYOUT_COMPONENTNEWSTITLEITEM = 33;

  private static final int LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM = 34;

  private static final int LAYOUT_COMPONENTONLINEMATERIALITEM = 35;

  private static final int LAYOUT_COMPONENTPERSONALLESSONITEM = 36;

  private static final int LAYOUT_COMPONENTPRICEELEMENTITEM = 37;

  private static final int LAYOUT_COMPONENTPROFILE = 38;

  private static final int LAYOUT_COMPONENTPROFILEVIEW2 = 39;

  private static final int LAYOUT_COMPONENTRECYCLERVIEW = 40;

  private static final int LAYOUT_COMPONENTSCHEDULEDDIVIDER = 41;

  private static final int LAYOUT_COMPONENTSCHEDULEDGROUPLESSON = 42;

  private static final int LAYOUT_COMPONENTSERVICE = 43;

  /**
   * Declared before the service title item but holds 45, while the title item holds 44. The lookup
   * puts and the switch cases refer to both constants by name, so only the values matter and
   * declaration order has no effect.
   */
  private static final int LAYOUT_COMPONENTSERVICESITEM = 45;

  private static final int LAYOUT_COMPONENTSERVICETITLEITEM = 44;

  private static final int LAYOUT_COMPONENTSINGLEIMAGEITEM = 46;

  private static final int LAYOUT_COMPONENTSOLIDDIVIDERITEM = 47;

  private static final int LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM = 48;

  private static final int LAYOUT_COMPONENTSTATISTICSITEM = 49;

  private static final int LAYOUT_COMPONENTTEAMLISTVIEWITEM = 50;

  private static final int LAYOUT_COMPONENTTIMEPICKERITEM = 51;

  private static final int LAYOUT_COMPONENTTIMETABLE = 52;

  private static final int LAYOUT_COMPONENTTIMETABLEV2 = 53;

  private static final int LAYOUT_COMPONENTTITLECHECKBOXITEM = 54;

  private static final int LAYOUT_COMPONENTTITLEVALUEITEM = 55;

  private static final int LAYOUT_COMPONENTTOTALSUMITEM = 56;

  private static final int LAYOUT_COMPONENTTRAININGITEM = 57;

  private static final int LAYOUT_COMPONENTTRANSACTIONDATE = 58;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM = 59;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM2 = 60;

  private static final int LAYOUT_CURRENTCLUBCARDFRAGMENT = 61;

  private static final int LAYOUT_DASHEDDIVIDERITEM = 62;

  private static final int LAYOUT_PERSONALAPPOINTMENTTRAINERITEM = 63;

  private static final int LAYOUT_SELECTCLUBITEM = 64;

  private static final int LAYOUT_SELECTORVIEW = 65;

  private static final int LAYOUT_SURGUTCOMPONENTSELECTORVIEW = 66;

  private static final int LAYOUT_SURGUTCOMPONENTTITLE = 67;

  private static final int LAYOUT_SURGUTCOMPONENTTITLEPLUS = 68;

  /**
   * The largest local id, and also the number of layouts the mapper handles. The two table
   * capacities of 69 below match this count.
   */
  private static final int LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW = 69;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ local number. The keys are whatever
   * ints R.layout assigns, so only the right-hand values are fixed here. The initial capacity of
   * 69 equals the number of puts below, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Example: looking up R.layout.city_item yields 1, which selects the first switch case in
    // getDataBinder. Any id not put in this block, including ids of other modules' layouts, yields
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_back_item, LAYOUT_COMPONENTBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bonus_info, LAYOUT_COMPONENTBONUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_centered_title_item, LAYOUT_COMPONENTCENTEREDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_checkbox, LAYOUT_COMPONENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_club_card_item, LAYOUT_COMPONENTCLUBCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_common_debt_item, LAYOUT_COMPONENTCOMMONDEBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_debts_item, LAYOUT_COMPONENTDEBTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_default_button_item, LAYOUT_COMPONENTDEFAULTBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit, LAYOUT_COMPONENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_info_item, LAYOUT_COMPONENTDEPOSITINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_list_item, LAYOUT_COMPONENTDEPOSITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_divider, LAYOUT_COMPONENTEMPTYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_space, LAYOUT_COMPONENTEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_exit_button, LAYOUT_COMPONENTEXITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_filter_cost, LAYOUT_COMPONENTFILTERCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_client_item, LAYOUT_COMPONENTFOUNDCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_item, LAYOUT_COMPONENTFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_freeze_remain, LAYOUT_COMPONENTFREEZEREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_full_divider, LAYOUT_COMPONENTFULLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item, LAYOUT_COMPONENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item2, LAYOUT_COMPONENTHEADERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_half_height, LAYOUT_COMPONENTHEADERITEMHALFHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_icon_title_item, LAYOUT_COMPONENTICONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_group_item, LAYOUT_COMPONENTLESSONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_header_item, LAYOUT_COMPONENTLESSONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_personal_item, LAYOUT_COMPONENTLESSONPERSONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership, LAYOUT_COMPONENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership_info_item, LAYOUT_COMPONENTMEMBERSHIPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_description_item, LAYOUT_COMPONENTNEWSDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_divider_item, LAYOUT_COMPONENTNEWSDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_media_item, LAYOUT_COMPONENTNEWSMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_title_item, LAYOUT_COMPONENTNEWSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_category_item, LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_item, LAYOUT_COMPONENTONLINEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_personal_lesson_item, LAYOUT_COMPONENTPERSONALLESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_price_element_item, LAYOUT_COMPONENTPRICEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile, LAYOUT_COMPONENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_view2, LAYOUT_COMPONENTPROFILEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_recycler_view, LAYOUT_COMPONENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_divider, LAYOUT_COMPONENTSCHEDULEDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_group_lesson, LAYOUT_COMPONENTSCHEDULEDGROUPLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service, LAYOUT_COMPONENTSERVICE);
    // The puts need not follow numeric order. component_service_title_item maps to 44 and
    // component_services_item to 45, matching their constants, even though the constants are
    // declared in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service_title_item, LAYOUT_COMPONENTSERVICETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_services_item, LAYOUT_COMPONENTSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_single_image_item, LAYOUT_COMPONENTSINGLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_solid_divider_item, LAYOUT_COMPONENTSOLIDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_start_margin_divider_item, LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_statistics_item, LAYOUT_COMPONENTSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_team_list_view_item, LAYOUT_COMPONENTTEAMLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_time_picker_item, LAYOUT_COMPONENTTIMEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable, LAYOUT_COMPONENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable_v2, LAYOUT_COMPONENTTIMETABLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_checkbox_item, LAYOUT_COMPONENTTITLECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_value_item, LAYOUT_COMPONENTTITLEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_total_sum_item, LAYOUT_COMPONENTTOTALSUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_training_item, LAYOUT_COMPONENTTRAININGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_date, LAYOUT_COMPONENTTRANSACTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item, LAYOUT_COMPONENTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item2, LAYOUT_COMPONENTTRANSACTIONITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_club_card_fragment, LAYOUT_CURRENTCLUBCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashed_divider_item, LAYOUT_DASHEDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_appointment_trainer_item, LAYOUT_PERSONALAPPOINTMENTTRAINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_club_item, LAYOUT_SELECTCLUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_view, LAYOUT_SELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_selector_view, LAYOUT_SURGUTCOMPONENTSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title, LAYOUT_SURGUTCOMPONENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title_plus, LAYOUT_SURGUTCOMPONENTTITLEPLUS);
    // This block runs once, when the class is initialized, and so before any getDataBinder call
    // can read the table. After it, every listed R.layout id maps to a distinct positive number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_trainer_item_view, LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not one of
   * this module's layouts. It throws when the id is known but the view has no tag, or has the tag
   * of a different layout. On success the result is a new binding object constructed from the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the dense local number that the switch uses. An unknown id gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is absent, so unknown layouts skip the tag check entirely and reach the
    // final return null, even when the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root view carries no tag
      // fails below with a RuntimeException, before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: "layout/", then the layout name, then "_0". The
      // comparison uses equals, so any other spelling, or a tag that is not a String, is rejected
      // with an IllegalArgumentException.
      switch(localizedLayoutId) {
        // Worked path: R.layout.city_item looks up to 1, so this case is taken. A view tagged
        // "layout/city_item_0" gets a new CityItemBindingImpl. A view tagged "layout/city_item_1"
        // or "layout/component_back_item_0" reaches the throw below.
        case  LAYOUT_CITYITEM: {
          // Calling equals on the literal works for a tag of any Object type. A non-String tag
          // never matches and leads to the throw.
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          // Reached when the id and the tag disagree, for example when a view inflated from one
          // layout is passed with another layout's id. The message names the expected layout and
          // echoes the tag that was received.
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBACKITEM: {
          if ("layout/component_back_item_0".equals(tag)) {
            return new ComponentBackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_back_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBONUSINFO: {
          if ("layout/component_bonus_info_0".equals(tag)) {
            return new ComponentBonusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bonus_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCENTEREDTITLEITEM: {
          if ("layout/component_centered_title_item_0".equals(tag)) {
            return new ComponentCenteredTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_centered_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKBOX: {
          if ("layout/component_checkbox_0".equals(tag)) {
            return new ComponentCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCLUBCARDITEM: {
          if ("layout/component_club_card_item_0".equals(tag)) {
            return new ComponentClubCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_club_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCOMMONDEBTITEM: {
          if ("layout/component_common_debt_item_0".equals(tag)) {
            return new ComponentCommonDebtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_common_debt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEBTSITEM: {
          if ("layout/component_debts_item_0".equals(tag)) {
            return new ComponentDebtsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_debts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEFAULTBUTTONITEM: {
          if ("layout/component_default_button_item_0".equals(tag)) {
            return new ComponentDefaultButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_default_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSIT: {
          if ("layout/component_deposit_0".equals(tag)) {
            return new ComponentDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSITINFOITEM: {
          if ("layout/component_deposit_info_item_0".equals(tag)) {
            return new ComponentDepositInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSITLISTITEM: {
          if ("layout/component_deposit_list_item_0".equals(tag)) {
            return new ComponentDepositListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEMPTYDIVIDER: {
          if ("layout/component_empty_divider_0".equals(tag)) {
            return new ComponentEmptyDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_empty_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEMPTYSPACE: {
          if ("layout/component_empty_space_0".equals(tag)) {
            return new ComponentEmptySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_empty_space is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEXITBUTTON: {
          if ("layout/component_exit_button_0".equals(tag)) {
            return new ComponentExitButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_exit_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFILTERCOST: {
          if ("layout/component_filter_cost_0".equals(tag)) {
            return new ComponentFilterCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_filter_cost is invalid. Received: " + tag);
        }
        // This tag differs from that of component_found_item only by "client_". Because equals
        // compares the whole text, neither case accepts the other's view.
        case  LAYOUT_COMPONENTFOUNDCLIENTITEM: {
          if ("layout/component_found_client_item_0".equals(tag)) {
            return new ComponentFoundClientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_found_client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFOUNDITEM: {
          if ("layout/component_found_item_0".equals(tag)) {
            return new ComponentFoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_found_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFREEZEREMAIN: {
          if ("layout/component_freeze_remain_0".equals(tag)) {
            return new ComponentFreezeRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_freeze_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFULLDIVIDER: {
          if ("layout/component_full_divider_0".equals(tag)) {
            return new ComponentFullDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_full_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEM: {
          if ("layout/component_header_item_0".equals(tag)) {
            return new ComponentHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item is invalid. Received: " + tag);
        }
        // The tag "layout/component_header_item_0" is rejected here, even though it differs from
        // the expected tag only by the missing 2.
        case  LAYOUT_COMPONENTHEADERITEM2: {
          if ("layout/component_header_item2_0".equals(tag)) {
            return new ComponentHeaderItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item2 is invalid. Received: " + tag);
        }
        // Shares the "layout/component_header_item" start with the two cases above. Only the full
        // string "layout/component_header_item_half_height_0" matches.
        case  LAYOUT_COMPONENTHEADERITEMHALFHEIGHT: {
          if ("layout/component_header_item_half_height_0".equals(tag)) {
            return new ComponentHeaderItemHalfHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item_half_height is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTICONTITLEITEM: {
          if ("layout/component_icon_title_item_0".equals(tag)) {
            return new ComponentIconTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_icon_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONGROUPITEM: {
          if ("layout/component_lesson_group_item_0".equals(tag)) {
            return new ComponentLessonGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONHEADERITEM: {
          if ("layout/component_lesson_header_item_0".equals(tag)) {
            return new ComponentLessonHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONPERSONALITEM: {
          if ("layout/component_lesson_personal_item_0".equals(tag)) {
            return new ComponentLessonPersonalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_personal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMEMBERSHIP: {
          if ("layout/component_membership_0".equals(tag)) {
            return new ComponentMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMEMBERSHIPINFOITEM: {
          if ("layout/component_membership_info_item_0".equals(tag)) {
            return new ComponentMembershipInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_membership_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSDESCRIPTIONITEM: {
          if ("layout/component_news_description_item_0".equals(tag)) {
            return new ComponentNewsDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSDIVIDERITEM: {
          if ("layout/component_news_divider_item_0".equals(tag)) {
            return new ComponentNewsDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSMEDIAITEM: {
          if ("layout/component_news_media_item_0".equals(tag)) {
            return new ComponentNewsMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSTITLEITEM: {
          if ("layout/component_news_title_item_0".equals(tag)) {
            return new ComponentNewsTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_title_item is invalid. Received: " + tag);
        }
        // The category item and the plain material item that follows use different tags. A
        // category-item view passed with the material item's id throws rather than binding with
        // the wrong class.
        case  LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM: {
          if ("layout/component_online_material_category_item_0".equals(tag)) {
            return new ComponentOnlineMaterialCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_online_material_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTONLINEMATERIALITEM: {
          if ("layout/component_online_material_item_0".equals(tag)) {
            return new ComponentOnlineMaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_online_material_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPERSONALLESSONITEM: {
          if ("layout/component_personal_lesson_item_0".equals(tag)) {
            return new ComponentPersonalLessonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_personal_lesson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPRICEELEMENTITEM: {
          if ("layout/component_price_element_item_0".equals(tag)) {
            return new ComponentPriceElementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_price_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILE: {
          if ("layout/component_profile_0".equals(tag)) {
            return new ComponentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile is invalid. Received: " + tag);
        }
        // Kept separate from component_profile: a view tagged "layout/component_profile_0" throws
        // here.
        case  LAYOUT_COMPONENTPROFILEVIEW2: {
          if ("layout/component_profile_view2_0".equals(tag)) {
            return new ComponentProfileView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTRECYCLERVIEW: {
          if ("layout/component_recycler_view_0".equals(tag)) {
            return new ComponentRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSCHEDULEDDIVIDER: {
          if ("layout/component_scheduled_divider_0".equals(tag)) {
            return new ComponentScheduledDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_scheduled_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSCHEDULEDGROUPLESSON: {
          if ("layout/component_scheduled_group_lesson_0".equals(tag)) {
            return new ComponentScheduledGroupLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_scheduled_group_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSERVICE: {
          if ("layout/component_service_0".equals(tag)) {
            return new ComponentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_service is invalid. Received: " + tag);
        }
        // Local id 44. This is the first of the two service cases whose numbers run opposite to
        // the order of their constant declarations, which has no effect on matching.
        case  LAYOUT_COMPONENTSERVICETITLEITEM: {
          if ("layout/component_service_title_item_0".equals(tag)) {
            return new ComponentServiceTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_service_title_item is invalid. Received: " + tag);
        }
        // Local id 45. Its tag contains "services" in the plural, which is the only difference
        // from component_service's tag apart from the suffix, and so it does not match
        // component_service's tag.
        case  LAYOUT_COMPONENTSERVICESITEM: {
          if ("layout/component_services_item_0".equals(tag)) {
            return new ComponentServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSINGLEIMAGEITEM: {
          if ("layout/component_single_image_item_0".equals(tag)) {
            return new ComponentSingleImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_single_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSOLIDDIVIDERITEM: {
          if ("layout/component_solid_divider_item_0".equals(tag)) {
            return new ComponentSolidDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_solid_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM: {
          if ("layout/component_start_margin_divider_item_0".equals(tag)) {
            return new ComponentStartMarginDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_start_margin_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTATISTICSITEM: {
          if ("layout/component_statistics_item_0".equals(tag)) {
            return new ComponentStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTEAMLISTVIEWITEM: {
          if ("layout/component_team_list_view_item_0".equals(tag)) {
            return new ComponentTeamListViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_team_list_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTIMEPICKERITEM: {
          if ("layout/component_time_picker_item_0".equals(tag)) {
            return new ComponentTimePickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_time_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTIMETABLE: {
          if ("layout/component_timetable_0".equals(tag)) {
            return new ComponentTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_timetable is invalid. Received: " + tag);
        }
        // Only "layout/component_timetable_v2_0" is accepted. A view tagged for
        // component_timetable, passed with this id, throws.
        case  LAYOUT_COMPONENTTIMETABLEV2: {
          if ("layout/component_timetable_v2_0".equals(tag)) {
            return new ComponentTimetableV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_timetable_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTITLECHECKBOXITEM: {
          if ("layout/component_title_checkbox_item_0".equals(tag)) {
            return new ComponentTitleCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_title_checkbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTITLEVALUEITEM: {
          if ("layout/component_title_value_item_0".equals(tag)) {
            return new ComponentTitleValueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_title_value_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTOTALSUMITEM: {
          if ("layout/component_total_sum_item_0".equals(tag)) {
            return new ComponentTotalSumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_total_sum_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRAININGITEM: {
          if ("layout/component_training_item_0".equals(tag)) {
            return new ComponentTrainingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_training_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRANSACTIONDATE: {
          if ("layout/component_transaction_date_0".equals(tag)) {
            return new ComponentTransactionDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_transaction_date is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRANSACTIONITEM: {
          if ("layout/component_transaction_item_0".equals(tag)) {
            return new ComponentTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_transaction_item is invalid. Received: " + tag);
        }
        // Local id 60, after component_transaction_item's 59. The two tags differ only by the 2
        // before "_0".
        case  LAYOUT_COMPONENTTRANSACTIONITEM2: {
          if ("layout/component_transaction_item2_0".equals(tag)) {
            return new ComponentTransactionItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_transaction_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTCLUBCARDFRAGMENT: {
          if ("layout/current_club_card_fragment_0".equals(tag)) {
            return new CurrentClubCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_club_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHEDDIVIDERITEM: {
          if ("layout/dashed_divider_item_0".equals(tag)) {
            return new DashedDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashed_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALAPPOINTMENTTRAINERITEM: {
          if ("layout/personal_appointment_trainer_item_0".equals(tag)) {
            return new PersonalAppointmentTrainerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_appointment_trainer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCLUBITEM: {
          if ("layout/select_club_item_0".equals(tag)) {
            return new SelectClubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_club_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORVIEW: {
          if ("layout/selector_view_0".equals(tag)) {
            return new SelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SURGUTCOMPONENTSELECTORVIEW: {
          if ("layout/surgut_component_selector_view_0".equals(tag)) {
            return new SurgutComponentSelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SURGUTCOMPONENTTITLE: {
          if ("layout/surgut_component_title_0".equals(tag)) {
            return new SurgutComponentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SURGUTCOMPONENTTITLEPLUS: {
          if ("layout/surgut_component_title_plus_0".equals(tag)) {
            return new SurgutComponentTitlePlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_title_plus is invalid. Received: " + tag);
        }
        // Last case, for local id 69. Together with the cases above, it covers every value the
        // lookup can return other than 0. Each case either returns a binding or throws.
        case  LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW: {
          if ("layout/surgut_component_trainer_item_view_0".equals(tag)) {
            return new SurgutComponentTrainerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_trainer_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every positive local id has a case that
    // returns or throws.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. A null or empty array returns null
   * before any lookup. For a known id, the first view must carry a tag. The switch has no cases,
   * though, so a tagged first view for any of this module's layouts still ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Checked first so that views[0] below cannot fail. An empty array yields null even for a
      // known layout id.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view path: 0 means the layout id is absent, and the tag is not
    // examined.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the other views in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag string back into its R.layout
   * id. It returns 0 for a null tag or a tag that is not listed. For example,
   * "layout/component_timetable_v2_0" gives R.layout.component_timetable_v2, while
   * "layout/component_timetable_v2_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives the same 0 as an unknown tag, so callers see one "not found" value.
      return 0;
    }
    // The map lives in a nested holder class. That class, and so the map, is initialized on the
    // first use of getLayoutId rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null on a miss. Testing for null before unboxing avoids a
    // NullPointerException and maps the miss to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. An id with no entry gives null,
   * because SparseArray.get returns null for absent keys. For example, 2 gives "payment", and 4 or
   * -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult besides this one. Each call creates a new list holding
   * one new androidx base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for binding-variable ids 0 to 3. It sits in a holder class, so it is filled only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and ids 1 to 3 map to the variable names below. Any other id,
      // negative or above 3, has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "payment");
      sKeys.put(3, "cardItem");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId. Its keys must be exactly the literals the
   * switch cases in getDataBinder compare against, so that the two directions agree on which tag
   * belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix. A lookup
     * therefore needs the exact tag text, and a bare layout name such as "city_item" finds
     * nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Example round trip: getLayoutId("layout/city_item_0") returns R.layout.city_item, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into local id 1, whose case accepts the same tag.
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/component_back_item_0", R.layout.component_back_item);
      sKeys.put("layout/component_bonus_info_0", R.layout.component_bonus_info);
      sKeys.put("layout/component_centered_title_item_0", R.layout.component_centered_title_item);
      sKeys.put("layout/component_checkbox_0", R.layout.component_checkbox);
      sKeys.put("layout/component_club_card_item_0", R.layout.component_club_card_item);
      sKeys.put("layout/component_common_debt_item_0", R.layout.component_common_debt_item);
      sKeys.put("layout/component_debts_item_0", R.layout.component_debts_item);
      sKeys.put("layout/component_default_button_item_0", R.layout.component_default_button_item);
      sKeys.put("layout/component_deposit_0", R.layout.component_deposit);
      sKeys.put("layout/component_deposit_info_item_0", R.layout.component_deposit_info_item);
      sKeys.put("layout/component_deposit_list_item_0", R.layout.component_deposit_list_item);
      sKeys.put("layout/component_empty_divider_0", R.layout.component_empty_divider);
      sKeys.put("layout/component_empty_space_0", R.layout.component_empty_space);
      sKeys.put("layout/component_exit_button_0", R.layout.component_exit_button);
      sKeys.put("layout/component_filter_cost_0", R.layout.component_filter_cost);
      sKeys.put("layout/component_found_client_item_0", R.layout.component_found_client_item);
      sKeys.put("layout/component_found_item_0", R.layout.component_found_item);
      sKeys.put("layout/component_freeze_remain_0", R.layout.component_freeze_remain);
      sKeys.put("layout/component_full_divider_0", R.layout.component_full_divider);
      sKeys.put("layout/component_header_item_0", R.layout.component_header_item);
      // These two keys start like "layout/component_header_item_0", but HashMap matches whole
      // strings, so each tag returns only its own layout id.
      sKeys.put("layout/component_header_item2_0", R.layout.component_header_item2);
      sKeys.put("layout/component_header_item_half_height_0", R.layout.component_header_item_half_height);
      sKeys.put("layout/component_icon_title_item_0", R.layout.component_icon_title_item);
      sKeys.put("layout/component_lesson_group_item_0", R.layout.component_lesson_group_item);
      sKeys.put("layout/component_lesson_header_item_0", R.layout.component_lesson_header_item);
      sKeys.put("layout/component_lesson_personal_item_0", R.layout.component_lesson_personal_item);
      sKeys.put("layout/component_membership_0", R.layout.component_membership);
      sKeys.put("layout/component_membership_info_item_0", R.layout.component_membership_info_item);
      sKeys.put("layout/component_news_description_item_0", R.layout.component_news_description_item);
      sKeys.put("layout/component_news_divider_item_0", R.layout.component_news_divider_item);
      sKeys.put("layout/component_news_media_item_0", R.layout.component_news_media_item);
      sKeys.put("layout/component_news_title_item_0", R.layout.component_news_title_item);
      sKeys.put("layout/component_online_material_category_item_0", R.layout.component_online_material_category_item);
      sKeys.put("layout/component_online_material_item_0", R.layout.component_online_material_item);
      sKeys.put("layout/component_personal_lesson_item_0", R.layout.component_personal_lesson_item);
      sKeys.put("layout/component_price_element_item_0", R.layout.component_price_element_item);
      sKeys.put("layout/component_profile_0", R.layout.component_profile);
      sKeys.put("layout/component_profile_view2_0", R.layout.component_profile_view2);
      sKeys.put("layout/component_recycler_view_0", R.layout.component_recycler_view);
      sKeys.put("layout/component_scheduled_divider_0", R.layout.component_scheduled_divider);
      sKeys.put("layout/component_scheduled_group_lesson_0", R.layout.component_scheduled_group_lesson);
      sKeys.put("layout/component_service_0", R.layout.component_service);
      // The title item's tag and the services item's tag map to different layout ids, in line with
      // local ids 44 and 45 on the forward path.
      sKeys.put("layout/component_service_title_item_0", R.layout.component_service_title_item);
      sKeys.put("layout/component_services_item_0", R.layout.component_services_item);
      sKeys.put("layout/component_single_image_item_0", R.layout.component_single_image_item);
      sKeys.put("layout/component_solid_divider_item_0", R.layout.component_solid_divider_item);
      sKeys.put("layout/component_start_margin_divider_item_0", R.layout.component_start_margin_divider_item);
      sKeys.put("layout/component_statistics_item_0", R.layout.component_statistics_item);
      sKeys.put("layout/component_team_list_view_item_0", R.layout.component_team_list_view_item);
      sKeys.put("layout/component_time_picker_item_0", R.layout.component_time_picker_item);
      sKeys.put("layout/component_timetable_0", R.layout.component_timetable);
      sKeys.put("layout/component_timetable_v2_0", R.layout.component_timetable_v2);
      sKeys.put("layout/component_title_checkbox_item_0", R.layout.component_title_checkbox_item);
      sKeys.put("layout/component_title_value_item_0", R.layout.component_title_value_item);
      sKeys.put("layout/component_total_sum_item_0", R.layout.component_total_sum_item);
      sKeys.put("layout/component_training_item_0", R.layout.component_training_item);
      sKeys.put("layout/component_transaction_date_0", R.layout.component_transaction_date);
      sKeys.put("layout/component_transaction_item_0", R.layout.component_transaction_item);
      sKeys.put("layout/component_transaction_item2_0", R.layout.component_transaction_item2);
      sKeys.put("layout/current_club_card_fragment_0", R.layout.current_club_card_fragment);
      sKeys.put("layout/dashed_divider_item_0", R.layout.dashed_divider_item);
      sKeys.put("layout/personal_appointment_trainer_item_0", R.layout.personal_appointment_trainer_item);
      sKeys.put("layout/select_club_item_0", R.layout.select_club_item);
      sKeys.put("layout/selector_view_0", R.layout.selector_view);
      sKeys.put("layout/surgut_component_selector_view_0", R.layout.surgut_component_selector_view);
      sKeys.put("layout/surgut_component_title_0", R.layout.surgut_component_title);
      sKeys.put("layout/surgut_component_title_plus_0", R.layout.surgut_component_title_plus);
      // This is the 69th entry, so the map holds one tag per local id in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/surgut_component_trainer_item_view_0", R.layout.surgut_component_trainer_item_view);
    }
  }
}

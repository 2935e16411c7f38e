/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views of those
 * layouts, and maps layout tag strings back to resource ids. A static table first turns each of
 * the 29 layout ids into a small local index. getDataBinder switches on that index, checks the
 * root view's tag against the expected "layout/<name>_0" string, and constructs the matching
 * binding. getLayoutId goes the other way through a second table keyed by those same tag strings.
 * convertBrIdToString and collectDependencies hand the binding framework a one-entry name table
 * and the library's base adapter mapper. All tables are filled once in static initializers and
 * only read afterwards.
 */
package com.quadalia.hometestkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadalia.hometestkit.databinding.FragmentCreateUserBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentGenerateCertificateBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentHomeBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentInterpretationOfResultBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentIntroBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentPrivacyPolicyBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentReadyToStartBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentResultInvalidBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentResultNegativeBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentResultPositiveBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentShareResultBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStartBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepEightBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepFiveBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepFourBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepNineBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepOneBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepSevenBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepSixBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepTenBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepThreeBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepTimerBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentStepTwoBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentTermAndConditionBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentThankYouBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentValidateInvalidBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentValidateNegativeBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentValidatePositiveBindingImpl;
import com.quadalia.hometestkit.databinding.FragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 29 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. That lets the "> 0" checks in both getDataBinder overloads tell a known layout
   * from an unknown one without a separate contains test.
   */
  private static final int LAYOUT_FRAGMENTCREATEUSER = 1;

  private static final int LAYOUT_FRAGMENTGENERATECERTIFICATE = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTINTERPRETATIONOFRESULT = 4;

  private static final int LAYOUT_FRAGMENTINTRO = 5;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 6;

  private static final int LAYOUT_FRAGMENTREADYTOSTART = 7;

  private static final int LAYOUT_FRAGMENTRESULTINVALID = 8;

  private static final int LAYOUT_FRAGMENTRESULTNEGATIVE = 9;

  private static final int LAYOUT_FRAGMENTRESULTPOSITIVE = 10;

  private static final int LAYOUT_FRAGMENTSHARERESULT = 11;

  private static final int LAYOUT_FRAGMENTSTART = 12;

  private static final int LAYOUT_FRAGMENTSTEPEIGHT = 13;

  private static final int LAYOUT_FRAGMENTSTEPFIVE = 14;

  private static final int LAYOUT_FRAGMENTSTEPFOUR = 15;

  private static final int LAYOUT_FRAGMENTSTEPNINE = 16;

  private static final int LAYOUT_FRAGMENTSTEPONE = 17;

  private static final int LAYOUT_FRAGMENTSTEPSEVEN = 18;

  private static final int LAYOUT_FRAGMENTSTEPSIX = 19;

  private static final int LAYOUT_FRAGMENTSTEPTEN = 20;

  private static final int LAYOUT_FRAGMENTSTEPTHREE = 21;

  private static final int LAYOUT_FRAGMENTSTEPTIMER = 22;

  private static final int LAYOUT_FRAGMENTSTEPTWO = 23;

  private static final int LAYOUT_FRAGMENTTERMANDCONDITION = 24;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 25;

  private static final int LAYOUT_FRAGMENTVALIDATEINVALID = 26;

  private static final int LAYOUT_FRAGMENTVALIDATENEGATIVE = 27;

  private static final int LAYOUT_FRAGMENTVALIDATEPOSITIVE = 28;

  private static final int LAYOUT_FRAGMENTVIDEO = 29;

  /**
   * Keyed by generated R.layout resource ids, with the local index as the value. The initial
   * capacity of 29 equals the number of entries put in the static block below, so the array never
   * grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with its local index. For example, R.layout.fragment_home is
    // stored with value 3, so a lookup of that id later selects the LAYOUT_FRAGMENTHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_create_user, LAYOUT_FRAGMENTCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_generate_certificate, LAYOUT_FRAGMENTGENERATECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_interpretation_of_result, LAYOUT_FRAGMENTINTERPRETATIONOFRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_ready_to_start, LAYOUT_FRAGMENTREADYTOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_result_invalid, LAYOUT_FRAGMENTRESULTINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_result_negative, LAYOUT_FRAGMENTRESULTNEGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_result_positive, LAYOUT_FRAGMENTRESULTPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_share_result, LAYOUT_FRAGMENTSHARERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_eight, LAYOUT_FRAGMENTSTEPEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_five, LAYOUT_FRAGMENTSTEPFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_four, LAYOUT_FRAGMENTSTEPFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_nine, LAYOUT_FRAGMENTSTEPNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_one, LAYOUT_FRAGMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_seven, LAYOUT_FRAGMENTSTEPSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_six, LAYOUT_FRAGMENTSTEPSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_ten, LAYOUT_FRAGMENTSTEPTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_three, LAYOUT_FRAGMENTSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_timer, LAYOUT_FRAGMENTSTEPTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_step_two, LAYOUT_FRAGMENTSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_term_and_condition, LAYOUT_FRAGMENTTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_validate_invalid, LAYOUT_FRAGMENTVALIDATEINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_validate_negative, LAYOUT_FRAGMENTVALIDATENEGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_validate_positive, LAYOUT_FRAGMENTVALIDATEPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadalia.hometestkit.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. An unknown layout yields null,
   * a known layout whose root has no tag throws RuntimeException, and a known layout with a wrong
   * tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0. The positive check below then skips all work
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table. So a missing tag
      // only matters for the 29 layouts listed here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index the table can produce, 1 through 29, has its own case, so there is no default.
      // Each case compares the literal string to the tag with equals. A tag that is not a String
      // therefore fails the match and reaches the IllegalArgumentException, rather than causing a
      // cast error.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. It returns the binding when the tag is exactly the
        // layout name plus the "_0" suffix. Otherwise it throws, quoting the received tag so a
        // mismatched layout file shows in the message.
        case  LAYOUT_FRAGMENTCREATEUSER: {
          if ("layout/fragment_create_user_0".equals(tag)) {
            return new FragmentCreateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATECERTIFICATE: {
          if ("layout/fragment_generate_certificate_0".equals(tag)) {
            return new FragmentGenerateCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERPRETATIONOFRESULT: {
          if ("layout/fragment_interpretation_of_result_0".equals(tag)) {
            return new FragmentInterpretationOfResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interpretation_of_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADYTOSTART: {
          if ("layout/fragment_ready_to_start_0".equals(tag)) {
            return new FragmentReadyToStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ready_to_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTINVALID: {
          if ("layout/fragment_result_invalid_0".equals(tag)) {
            return new FragmentResultInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_invalid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTNEGATIVE: {
          if ("layout/fragment_result_negative_0".equals(tag)) {
            return new FragmentResultNegativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_negative is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTPOSITIVE: {
          if ("layout/fragment_result_positive_0".equals(tag)) {
            return new FragmentResultPositiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_positive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARERESULT: {
          if ("layout/fragment_share_result_0".equals(tag)) {
            return new FragmentShareResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_result is invalid. Received: " + tag);
        }
        // Worked example: the resource id for fragment_start looks up to 12, lands here, and with
        // tag "layout/fragment_start_0" returns a new FragmentStartBindingImpl. A tag such as
        // "layout/fragment_home_0" on that view would throw instead.
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPEIGHT: {
          if ("layout/fragment_step_eight_0".equals(tag)) {
            return new FragmentStepEightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_eight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPFIVE: {
          if ("layout/fragment_step_five_0".equals(tag)) {
            return new FragmentStepFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPFOUR: {
          if ("layout/fragment_step_four_0".equals(tag)) {
            return new FragmentStepFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPNINE: {
          if ("layout/fragment_step_nine_0".equals(tag)) {
            return new FragmentStepNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPONE: {
          if ("layout/fragment_step_one_0".equals(tag)) {
            return new FragmentStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPSEVEN: {
          if ("layout/fragment_step_seven_0".equals(tag)) {
            return new FragmentStepSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPSIX: {
          if ("layout/fragment_step_six_0".equals(tag)) {
            return new FragmentStepSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_six is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTEN: {
          if ("layout/fragment_step_ten_0".equals(tag)) {
            return new FragmentStepTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_ten is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTHREE: {
          if ("layout/fragment_step_three_0".equals(tag)) {
            return new FragmentStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_three is invalid. Received: " + tag);
        }
        // The timer layout is mapped to index 22, between the step three and step two layouts. The
        // order follows the alphabetical ordering of the layout names rather than the numbered
        // steps.
        case  LAYOUT_FRAGMENTSTEPTIMER: {
          if ("layout/fragment_step_timer_0".equals(tag)) {
            return new FragmentStepTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTWO: {
          if ("layout/fragment_step_two_0".equals(tag)) {
            return new FragmentStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMANDCONDITION: {
          if ("layout/fragment_term_and_condition_0".equals(tag)) {
            return new FragmentTermAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHANKYOU: {
          if ("layout/fragment_thank_you_0".equals(tag)) {
            return new FragmentThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEINVALID: {
          if ("layout/fragment_validate_invalid_0".equals(tag)) {
            return new FragmentValidateInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_invalid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATENEGATIVE: {
          if ("layout/fragment_validate_negative_0".equals(tag)) {
            return new FragmentValidateNegativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_negative is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEPOSITIVE: {
          if ("layout/fragment_validate_positive_0".equals(tag)) {
            return new FragmentValidatePositiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_positive is invalid. Received: " + tag);
        }
        // Index 29 is the last entry. Adding a layout means extending the index constants, the
        // lookup block, this switch and the tag table together, so that all four stay in step.
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. A null or empty array returns null at
   * once. For a known layout, only the first view's tag is checked, and a null tag throws. No case
   * constructs a binding here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index lookup as in the single-view overload. Here it serves only to decide whether
    // the tag check on views[0] runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. A null tag or an unrecognised tag
   * both give 0. For example, "layout/fragment_video_0" returns R.layout.fragment_video, while
   * "layout/fragment_video_1" returns 0 because only the "_0" suffix is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary below maps that to 0 before
    // unboxing, which avoids a NullPointerException on an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding field id from a one-entry table. Id 0 yields "_all", and any
   * other id yields null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding one freshly created base adapter mapper on each call. The capacity of 1
   * matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. By Java class-initialisation rules, its static block runs only when sKeys
   * is first touched, which here means on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each key is exactly the string a case
   * compares against. Renaming a layout therefore requires editing both places, or getLayoutId and
   * getDataBinder will disagree. Like InnerBrLookup, it is initialised lazily on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 29 up to 32, giving a resize threshold of 24 at the
     * default 0.75 load factor. The 29 puts below cross that threshold, so the table is resized
     * once during initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys are the root-view tag strings, and values are the same R.layout ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. Looking up a tag here and then feeding the result to
      // getDataBinder reaches the case that expects that very tag.
      sKeys.put("layout/fragment_create_user_0", com.quadalia.hometestkit.R.layout.fragment_create_user);
      sKeys.put("layout/fragment_generate_certificate_0", com.quadalia.hometestkit.R.layout.fragment_generate_certificate);
      sKeys.put("layout/fragment_home_0", com.quadalia.hometestkit.R.layout.fragment_home);
      sKeys.put("layout/fragment_interpretation_of_result_0", com.quadalia.hometestkit.R.layout.fragment_interpretation_of_result);
      sKeys.put("layout/fragment_intro_0", com.quadalia.hometestkit.R.layout.fragment_intro);
      sKeys.put("layout/fragment_privacy_policy_0", com.quadalia.hometestkit.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_ready_to_start_0", com.quadalia.hometestkit.R.layout.fragment_ready_to_start);
      sKeys.put("layout/fragment_result_invalid_0", com.quadalia.hometestkit.R.layout.fragment_result_invalid);
      sKeys.put("layout/fragment_result_negative_0", com.quadalia.hometestkit.R.layout.fragment_result_negative);
      sKeys.put("layout/fragment_result_positive_0", com.quadalia.hometestkit.R.layout.fragment_result_positive);
      sKeys.put("layout/fragment_share_result_0", com.quadalia.hometestkit.R.layout.fragment_share_result);
      sKeys.put("layout/fragment_start_0", com.quadalia.hometestkit.R.layout.fragment_start);
      sKeys.put("layout/fragment_step_eight_0", com.quadalia.hometestkit.R.layout.fragment_step_eight);
      sKeys.put("layout/fragment_step_five_0", com.quadalia.hometestkit.R.layout.fragment_step_five);
      sKeys.put("layout/fragment_step_four_0", com.quadalia.hometestkit.R.layout.fragment_step_four);
      sKeys.put("layout/fragment_step_nine_0", com.quadalia.hometestkit.R.layout.fragment_step_nine);
      sKeys.put("layout/fragment_step_one_0", com.quadalia.hometestkit.R.layout.fragment_step_one);
      sKeys.put("layout/fragment_step_seven_0", com.quadalia.hometestkit.R.layout.fragment_step_seven);
      sKeys.put("layout/fragment_step_six_0", com.quadalia.hometestkit.R.layout.fragment_step_six);
      sKeys.put("layout/fragment_step_ten_0", com.quadalia.hometestkit.R.layout.fragment_step_ten);
      sKeys.put("layout/fragment_step_three_0", com.quadalia.hometestkit.R.layout.fragment_step_three);
      sKeys.put("layout/fragment_step_timer_0", com.quadalia.hometestkit.R.layout.fragment_step_timer);
      sKeys.put("layout/fragment_step_two_0", com.quadalia.hometestkit.R.layout.fragment_step_two);
      sKeys.put("layout/fragment_term_and_condition_0", com.quadalia.hometestkit.R.layout.fragment_term_and_condition);
      sKeys.put("layout/fragment_thank_you_0", com.quadalia.hometestkit.R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_validate_invalid_0", com.quadalia.hometestkit.R.layout.fragment_validate_invalid);
      sKeys.put("layout/fragment_validate_negative_0", com.quadalia.hometestkit.R.layout.fragment_validate_negative);
      sKeys.put("layout/fragment_validate_positive_0", com.quadalia.hometestkit.R.layout.fragment_validate_positive);
      // The last of 29 entries, matching the 29 index constants and the 29 cases in the
      // single-view getDataBinder.
      sKeys.put("layout/fragment_video_0", com.quadalia.hometestkit.R.layout.fragment_video);
    }
  }
}

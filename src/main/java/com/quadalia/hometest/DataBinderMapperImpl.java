/*
 * Turns a layout resource id and a root view into a binding object for 22 fragment layouts, and
 * maps tag strings and variable ids back to ids and names. getDataBinder converts the resource id
 * into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is the expected
 * "layout/<name>_0" string, and builds the matching binding class. getLayoutId runs the other way,
 * from tag string to resource id, through InnerLayoutIdLookup. All state is static tables that are
 * filled once in static initializers and only read by the methods here.
 */
package com.quadalia.hometest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadalia.hometest.databinding.FragmentCreateUserBindingImpl;
import com.quadalia.hometest.databinding.FragmentHomeBindingImpl;
import com.quadalia.hometest.databinding.FragmentInterpretationOfResultBindingImpl;
import com.quadalia.hometest.databinding.FragmentIntroBindingImpl;
import com.quadalia.hometest.databinding.FragmentQrCodeInstructionBindingImpl;
import com.quadalia.hometest.databinding.FragmentReadyToStartBindingImpl;
import com.quadalia.hometest.databinding.FragmentResultInvalidBindingImpl;
import com.quadalia.hometest.databinding.FragmentResultNegativeBindingImpl;
import com.quadalia.hometest.databinding.FragmentResultPositiveBindingImpl;
import com.quadalia.hometest.databinding.FragmentShareResultBindingImpl;
import com.quadalia.hometest.databinding.FragmentStartBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepEightBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepFiveBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepFourBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepOneBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepSevenBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepSixBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepThreeBindingImpl;
import com.quadalia.hometest.databinding.FragmentStepTwoBindingImpl;
import com.quadalia.hometest.databinding.FragmentTermAndConditionBindingImpl;
import com.quadalia.hometest.databinding.FragmentThankYouBindingImpl;
import com.quadalia.hometest.databinding.FragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes run from 1 to 22, and zero is kept free because SparseIntArray.get returns 0
     * for a missing key. Any new code must therefore be positive, or the > 0 test in getDataBinder
     * would treat its layout as unknown.
     */
    private static final int LAYOUT_FRAGMENTCREATEUSER = 1;
    private static final int LAYOUT_FRAGMENTHOME = 2;
    private static final int LAYOUT_FRAGMENTINTERPRETATIONOFRESULT = 3;
    private static final int LAYOUT_FRAGMENTINTRO = 4;
    private static final int LAYOUT_FRAGMENTQRCODEINSTRUCTION = 5;
    private static final int LAYOUT_FRAGMENTREADYTOSTART = 6;
    private static final int LAYOUT_FRAGMENTRESULTINVALID = 7;
    private static final int LAYOUT_FRAGMENTRESULTNEGATIVE = 8;
    private static final int LAYOUT_FRAGMENTRESULTPOSITIVE = 9;
    private static final int LAYOUT_FRAGMENTSHARERESULT = 10;
    private static final int LAYOUT_FRAGMENTSTART = 11;
    private static final int LAYOUT_FRAGMENTSTEPEIGHT = 12;
    private static final int LAYOUT_FRAGMENTSTEPFIVE = 13;
    private static final int LAYOUT_FRAGMENTSTEPFOUR = 14;
    private static final int LAYOUT_FRAGMENTSTEPONE = 15;
    private static final int LAYOUT_FRAGMENTSTEPSEVEN = 16;
    private static final int LAYOUT_FRAGMENTSTEPSIX = 17;
    private static final int LAYOUT_FRAGMENTSTEPTHREE = 18;
    private static final int LAYOUT_FRAGMENTSTEPTWO = 19;
    private static final int LAYOUT_FRAGMENTTERMANDCONDITION = 20;
    private static final int LAYOUT_FRAGMENTTHANKYOU = 21;
    private static final int LAYOUT_FRAGMENTVIDEO = 22;

    /**
     * Keyed by resource layout id and valued by the local codes above. Its capacity of 22 matches
     * the 22 puts below. Adding a layout means adding a constant, a put here, a switch case in
     * getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each put pairs one resource id with one local code. If two puts used the same resource
        // id, the later put would overwrite the earlier code.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_user, LAYOUT_FRAGMENTCREATEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interpretation_of_result, LAYOUT_FRAGMENTINTERPRETATIONOFRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_instruction, LAYOUT_FRAGMENTQRCODEINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ready_to_start, LAYOUT_FRAGMENTREADYTOSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_invalid, LAYOUT_FRAGMENTRESULTINVALID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_negative, LAYOUT_FRAGMENTRESULTNEGATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_positive, LAYOUT_FRAGMENTRESULTPOSITIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_result, LAYOUT_FRAGMENTSHARERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_eight, LAYOUT_FRAGMENTSTEPEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_five, LAYOUT_FRAGMENTSTEPFIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_four, LAYOUT_FRAGMENTSTEPFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_one, LAYOUT_FRAGMENTSTEPONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_seven, LAYOUT_FRAGMENTSTEPSEVEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_six, LAYOUT_FRAGMENTSTEPSIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_three, LAYOUT_FRAGMENTSTEPTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_two, LAYOUT_FRAGMENTSTEPTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_and_condition, LAYOUT_FRAGMENTTERMANDCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    }

    /**
     * Builds the binding for a single root view in three stages: resource id to local code, tag
     * check, construction. For example, R.layout.fragment_home maps to code 2, so a view tagged
     * "layout/fragment_home_0" yields a new FragmentHomeBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table comes back as 0, which skips the whole block and
        // reaches the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of the 22, so an untagged
            // view with an unknown layout still gets null rather than an exception.
            final Object tag = view.getTag();
            // A known layout with an untagged root view throws instead of returning null, so the
            // caller sees the failure rather than a missing binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout name followed by _0, compared with
            // equals so that a non-String tag simply fails the match. Any other tag, such as one
            // belonging to a different layout, throws IllegalArgumentException naming the expected
            // layout and the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCREATEUSER: {
                    if("layout/fragment_create_user_0".equals(tag)) {
                        return new FragmentCreateUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTERPRETATIONOFRESULT: {
                    if("layout/fragment_interpretation_of_result_0".equals(tag)) {
                        return new FragmentInterpretationOfResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_interpretation_of_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINTRO: {
                    if("layout/fragment_intro_0".equals(tag)) {
                        return new FragmentIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQRCODEINSTRUCTION: {
                    if("layout/fragment_qr_code_instruction_0".equals(tag)) {
                        return new FragmentQrCodeInstructionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qr_code_instruction is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREADYTOSTART: {
                    if("layout/fragment_ready_to_start_0".equals(tag)) {
                        return new FragmentReadyToStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ready_to_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULTINVALID: {
                    if("layout/fragment_result_invalid_0".equals(tag)) {
                        return new FragmentResultInvalidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result_invalid is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULTNEGATIVE: {
                    if("layout/fragment_result_negative_0".equals(tag)) {
                        return new FragmentResultNegativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result_negative is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULTPOSITIVE: {
                    if("layout/fragment_result_positive_0".equals(tag)) {
                        return new FragmentResultPositiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result_positive is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHARERESULT: {
                    if("layout/fragment_share_result_0".equals(tag)) {
                        return new FragmentShareResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTART: {
                    if("layout/fragment_start_0".equals(tag)) {
                        return new FragmentStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPEIGHT: {
                    if("layout/fragment_step_eight_0".equals(tag)) {
                        return new FragmentStepEightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_eight is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPFIVE: {
                    if("layout/fragment_step_five_0".equals(tag)) {
                        return new FragmentStepFiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_five is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPFOUR: {
                    if("layout/fragment_step_four_0".equals(tag)) {
                        return new FragmentStepFourBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_four is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPONE: {
                    if("layout/fragment_step_one_0".equals(tag)) {
                        return new FragmentStepOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPSEVEN: {
                    if("layout/fragment_step_seven_0".equals(tag)) {
                        return new FragmentStepSevenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_seven is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPSIX: {
                    if("layout/fragment_step_six_0".equals(tag)) {
                        return new FragmentStepSixBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_six is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPTHREE: {
                    if("layout/fragment_step_three_0".equals(tag)) {
                        return new FragmentStepThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTEPTWO: {
                    if("layout/fragment_step_two_0".equals(tag)) {
                        return new FragmentStepTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_two is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTERMANDCONDITION: {
                    if("layout/fragment_term_and_condition_0".equals(tag)) {
                        return new FragmentTermAndConditionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_term_and_condition is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHANKYOU: {
                    if("layout/fragment_thank_you_0".equals(tag)) {
                        return new FragmentThankYouBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEO: {
                    if("layout/fragment_video_0".equals(tag)) {
                        return new FragmentVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in the table, because every one of the 22 known
        // codes either returns or throws inside the switch.
        return null;
    }

    /**
     * The variant for layouts bound from several root views. A null or empty array returns null
     * before any lookup, so views[0] below is always present.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view variant, an unknown layout id yields 0 and leads straight to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and a known layout whose first view has no
            // tag throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so every known layout whose first view is tagged falls
            // through to null. None of the 22 layouts produces a binding through this method.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * The inverse of the tag check in getDataBinder. For example, "layout/fragment_video_0" gives
     * R.layout.fragment_video, while a null tag or an unlisted tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup here is what triggers the initialization of its
        // static map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key makes the map return null, and unboxing that null directly to int would
        // throw NullPointerException. The ternary turns it into 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name registered for a binding id. Only id 0 is registered, giving
     * "_all", the same value as BR._all. Any other id returns null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder whose table Java initializes on first use of the class, which here is the
     * first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single id registered in the block below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps each tag string to its resource layout id. getLayoutId and getDataBinder agree only
     * while these keys match, character for character, the strings tested in the switch cases.
     * Like InnerBrLookup, it is initialized on first use.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 22 matches the 22 entries below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            // The entries follow the same order as the resource-id table, and each key carries the
            // same _0 suffix that getDataBinder requires. A key differing even in its suffix would
            // make getLayoutId return 0 for a tag that getDataBinder accepts.
            sKeys.put("layout/fragment_create_user_0", R.layout.fragment_create_user);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_interpretation_of_result_0", R.layout.fragment_interpretation_of_result);
            sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
            sKeys.put("layout/fragment_qr_code_instruction_0", R.layout.fragment_qr_code_instruction);
            sKeys.put("layout/fragment_ready_to_start_0", R.layout.fragment_ready_to_start);
            sKeys.put("layout/fragment_result_invalid_0", R.layout.fragment_result_invalid);
            sKeys.put("layout/fragment_result_negative_0", R.layout.fragment_result_negative);
            sKeys.put("layout/fragment_result_positive_0", R.layout.fragment_result_positive);
            sKeys.put("layout/fragment_share_result_0", R.layout.fragment_share_result);
            sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
            sKeys.put("layout/fragment_step_eight_0", R.layout.fragment_step_eight);
            sKeys.put("layout/fragment_step_five_0", R.layout.fragment_step_five);
            sKeys.put("layout/fragment_step_four_0", R.layout.fragment_step_four);
            sKeys.put("layout/fragment_step_one_0", R.layout.fragment_step_one);
            sKeys.put("layout/fragment_step_seven_0", R.layout.fragment_step_seven);
            sKeys.put("layout/fragment_step_six_0", R.layout.fragment_step_six);
            sKeys.put("layout/fragment_step_three_0", R.layout.fragment_step_three);
            sKeys.put("layout/fragment_step_two_0", R.layout.fragment_step_two);
            sKeys.put("layout/fragment_term_and_condition_0", R.layout.fragment_term_and_condition);
            sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
            sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
        }
    }
}

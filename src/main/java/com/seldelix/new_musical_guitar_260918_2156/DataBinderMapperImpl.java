/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding
 * implementation, and answers two reverse lookups: from a tag string to a layout id, and from a
 * small integer to a binding property name. A static SparseIntArray first folds each R.layout id
 * into a dense local number from 1 to 70. getDataBinder then switches on that number and builds
 * the binding only after the root view's tag equals the one string that case expects.
 * InnerLayoutIdLookup holds those same tag strings keyed to resource ids for getLayoutId, and
 * InnerBrLookup backs convertBrIdToString. collectDependencies hands back eight further mapper
 * instances.
 */
package com.seldelix.new_musical_guitar_260918_2156;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordAllBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordCollectBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordCourseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordCourseDetailBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordLearnBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordLearnCourseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordPracticeBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordPracticeCourseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityCourseDetailBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityCreationMusicBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityGuitarBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityGuitarCourseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityGuitarMusicBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityListeningPracticeBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityListeningPracticeCourseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMainBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMetronomeCourseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMetronomeCourseDetailBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMetronomeCourseTabBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMetronomeSoundEffectBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityNewAudioListBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerCourseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerCourseDetail2BindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerCourseDetailBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerGuideBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.DialogChordSubsetBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.DialogEditBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.DialogPracticeCompleteBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraCourseDetailBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain01BindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain02BindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain03BindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain04BindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMainMyBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraOneFzBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraOneZyBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraTunerBassGuitarBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraTunerGuitarBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraTunerUkuleleBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.FraTunerViolinBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ItemChordGridBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ItemChordGroupBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ItemChordGroupChildBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ItemChordGroupTitleBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ItemChordListBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ItemChordRootTabBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ItemChordTypeChipBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutChordItemViewBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutChordLearnCourseItemBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutChordLearnViewBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutChordMusicItemBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutChordViewBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutCourseItemBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutDeleteBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutGuitarEmulatorMoreBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutInstrumentDetailItemBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutInstrumentDetailListBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutInstrumentListBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutJcChooseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutJsChooseBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutMoreSetBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutMusicMoreBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutSoundEffectBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.RecItemBpmBindingImpl;
import com.seldelix.new_musical_guitar_260918_2156.databinding.RecItemMyaudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides a hook of the data binding library's DataBinderMapper. The
 * class declares no instance fields and every table it reads is static, so any two instances
 * answer every call identically. The layout numbering, the resource-id table, the switch cases and
 * InnerLayoutIdLookup must all describe the same 70 layouts. Adding one layout therefore takes one
 * new constant, one put in each of the two tables, and one new case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key that was
     * never put. That keeps 0 free to mean "not one of this mapper's layouts", and both
     * getDataBinder overloads rely on this through their greater-than-zero tests. A constant set
     * to 0 or below would make its layout look unknown, so getDataBinder would return null for it.
     */
    private static final int LAYOUT_ACTIVITYCHORD = 1;

    /**
     * Each LAYOUT_ value must differ from every other, because all of them are used as case labels
     * in getDataBinder. Java rejects duplicate constant case labels at compile time, so a clash
     * shows up as a build error rather than as the wrong binding at run time.
     */
    private static final int LAYOUT_ACTIVITYCHORDALL = 2;

    private static final int LAYOUT_ACTIVITYCHORDCOLLECT = 3;

    private static final int LAYOUT_ACTIVITYCHORDCOURSE = 4;

    private static final int LAYOUT_ACTIVITYCHORDCOURSEDETAIL = 5;

    private static final int LAYOUT_ACTIVITYCHORDLEARN = 6;

    private static final int LAYOUT_ACTIVITYCHORDLEARNCOURSE = 7;

    private static final int LAYOUT_ACTIVITYCHORDPRACTICE = 8;

    private static final int LAYOUT_ACTIVITYCHORDPRACTICECOURSE = 9;

    /**
     * The numbers follow the alphabetical order of the layout names:
     * activity_chord_practice_course is 9 and activity_course_detail is 10, since "chord" sorts
     * before "course". The order has no effect on lookups; it only keeps the list easy to scan.
     */
    private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 10;

    private static final int LAYOUT_ACTIVITYCREATIONMUSIC = 11;

    private static final int LAYOUT_ACTIVITYGUITAR = 12;

    private static final int LAYOUT_ACTIVITYGUITARCOURSE = 13;

    private static final int LAYOUT_ACTIVITYGUITARMUSIC = 14;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 15;

    private static final int LAYOUT_ACTIVITYLISTENINGPRACTICE = 16;

    private static final int LAYOUT_ACTIVITYLISTENINGPRACTICECOURSE = 17;

    private static final int LAYOUT_ACTIVITYMAIN = 18;

    private static final int LAYOUT_ACTIVITYMETRONOMECOURSE = 19;

    private static final int LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL = 20;

    private static final int LAYOUT_ACTIVITYMETRONOMECOURSETAB = 21;

    private static final int LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT = 22;

    private static final int LAYOUT_ACTIVITYNEWAUDIOLIST = 23;

    private static final int LAYOUT_ACTIVITYTUNERCOURSE = 24;

    private static final int LAYOUT_ACTIVITYTUNERCOURSEDETAIL = 25;

    /**
     * activity_tuner_course_detail2 is a separate layout with its own number, 26, next to
     * activity_tuner_course_detail at 25. Each has its own case and its own binding class, so
     * neither can stand in for the other.
     */
    private static final int LAYOUT_ACTIVITYTUNERCOURSEDETAIL2 = 26;

    private static final int LAYOUT_ACTIVITYTUNERGUIDE = 27;

    private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 28;

    private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 29;

    /**
     * Dialog layouts continue the same single sequence. No range is set aside per kind of layout,
     * and the switch treats activity, dialog, fragment and list-item layouts the same way.
     */
    private static final int LAYOUT_DIALOGCHORDSUBSET = 30;

    private static final int LAYOUT_DIALOGEDIT = 31;

    private static final int LAYOUT_DIALOGPRACTICECOMPLETE = 32;

    /**
     * Layouts whose names begin with fra_ take 33 through 44. Both these constants and
     * INTERNAL_LAYOUT_ID_LOOKUP are private, so the numbers mean something only inside this class
     * and never reach callers.
     */
    private static final int LAYOUT_FRACOURSEDETAIL = 33;

    private static final int LAYOUT_FRAMAIN01 = 34;

    private static final int LAYOUT_FRAMAIN02 = 35;

    private static final int LAYOUT_FRAMAIN03 = 36;

    private static final int LAYOUT_FRAMAIN04 = 37;

    private static final int LAYOUT_FRAMAINMY = 38;

    private static final int LAYOUT_FRAONEFZ = 39;

    private static final int LAYOUT_FRAONEZY = 40;

    private static final int LAYOUT_FRATUNERBASSGUITAR = 41;

    private static final int LAYOUT_FRATUNERGUITAR = 42;

    private static final int LAYOUT_FRATUNERUKULELE = 43;

    private static final int LAYOUT_FRATUNERVIOLIN = 44;

    /**
     * Layouts named item_ take 45 through 51, and those named layout_ follow at 52 through 68. The
     * prefix changes nothing in how they are bound.
     */
    private static final int LAYOUT_ITEMCHORDGRID = 45;

    private static final int LAYOUT_ITEMCHORDGROUP = 46;

    private static final int LAYOUT_ITEMCHORDGROUPCHILD = 47;

    private static final int LAYOUT_ITEMCHORDGROUPTITLE = 48;

    private static final int LAYOUT_ITEMCHORDLIST = 49;

    private static final int LAYOUT_ITEMCHORDROOTTAB = 50;

    private static final int LAYOUT_ITEMCHORDTYPECHIP = 51;

    private static final int LAYOUT_LAYOUTCHORDITEMVIEW = 52;

    private static final int LAYOUT_LAYOUTCHORDLEARNCOURSEITEM = 53;

    private static final int LAYOUT_LAYOUTCHORDLEARNVIEW = 54;

    private static final int LAYOUT_LAYOUTCHORDMUSICITEM = 55;

    private static final int LAYOUT_LAYOUTCHORDVIEW = 56;

    private static final int LAYOUT_LAYOUTCOURSEITEM = 57;

    private static final int LAYOUT_LAYOUTDELETE = 58;

    private static final int LAYOUT_LAYOUTGUITAREMULATORMORE = 59;

    private static final int LAYOUT_LAYOUTINSTRUMENTDETAILITEM = 60;

    private static final int LAYOUT_LAYOUTINSTRUMENTDETAILLIST = 61;

    private static final int LAYOUT_LAYOUTINSTRUMENTLIST = 62;

    private static final int LAYOUT_LAYOUTJCCHOOSE = 63;

    private static final int LAYOUT_LAYOUTJSCHOOSE = 64;

    private static final int LAYOUT_LAYOUTMORESET = 65;

    private static final int LAYOUT_LAYOUTMUSICMORE = 66;

    private static final int LAYOUT_LAYOUTSOUNDEFFECT = 67;

    private static final int LAYOUT_LAYOUTTITLE = 68;

    private static final int LAYOUT_RECITEMBPM = 69;

    /**
     * 70 is the highest local number. It equals the count of puts in each lookup table and the
     * count of cases in getDataBinder, and it matches the initial capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 71.
     */
    private static final int LAYOUT_RECITEMMYAUDIO = 70;

    /**
     * Maps each R.layout id, whose value is assigned outside this file, onto the small local
     * numbers above, so the switch can use compact constant labels. The capacity of 70 matches the
     * 70 puts below. Looking up an id that was never put gives 0, which both getDataBinder
     * overloads treat as an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    static {
        // Each put pairs one R.layout id with one local constant. The ids come from the R class of
        // a package other than this file's, as the fully qualified names show. If two lines used
        // the same R id, the later put would overwrite the earlier one, and the earlier layout's
        // case could never be reached. If a layout were left out here, getDataBinder would return
        // null for it even though its case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord, LAYOUT_ACTIVITYCHORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_all, LAYOUT_ACTIVITYCHORDALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_collect, LAYOUT_ACTIVITYCHORDCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_course, LAYOUT_ACTIVITYCHORDCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_course_detail, LAYOUT_ACTIVITYCHORDCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_learn, LAYOUT_ACTIVITYCHORDLEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_learn_course, LAYOUT_ACTIVITYCHORDLEARNCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_practice, LAYOUT_ACTIVITYCHORDPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_chord_practice_course, LAYOUT_ACTIVITYCHORDPRACTICECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_creation_music, LAYOUT_ACTIVITYCREATIONMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_guitar, LAYOUT_ACTIVITYGUITAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_guitar_course, LAYOUT_ACTIVITYGUITARCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_guitar_music, LAYOUT_ACTIVITYGUITARMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_listening_practice, LAYOUT_ACTIVITYLISTENINGPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_listening_practice_course, LAYOUT_ACTIVITYLISTENINGPRACTICECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_metronome_course, LAYOUT_ACTIVITYMETRONOMECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_metronome_course_detail, LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_metronome_course_tab, LAYOUT_ACTIVITYMETRONOMECOURSETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_metronome_sound_effect, LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_new_audio_list, LAYOUT_ACTIVITYNEWAUDIOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_tuner_course, LAYOUT_ACTIVITYTUNERCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_tuner_course_detail, LAYOUT_ACTIVITYTUNERCOURSEDETAIL);
        // This id and the one for activity_tuner_course_detail on the line above are different
        // resources, so they go to different local numbers (25 and 26) and reach different cases.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_tuner_course_detail2, LAYOUT_ACTIVITYTUNERCOURSEDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_tuner_guide, LAYOUT_ACTIVITYTUNERGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.dialog_chord_subset, LAYOUT_DIALOGCHORDSUBSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.dialog_practice_complete, LAYOUT_DIALOGPRACTICECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_course_detail, LAYOUT_FRACOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_main_04, LAYOUT_FRAMAIN04);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_one_fz, LAYOUT_FRAONEFZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_one_zy, LAYOUT_FRAONEZY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_tuner_bass_guitar, LAYOUT_FRATUNERBASSGUITAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_tuner_guitar, LAYOUT_FRATUNERGUITAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_tuner_ukulele, LAYOUT_FRATUNERUKULELE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.fra_tuner_violin, LAYOUT_FRATUNERVIOLIN);
        // The puts and the case labels both name the constants instead of repeating their numbers.
        // Changing a constant's value therefore changes the table and the switch together. Only
        // the rules of uniqueness and of being greater than zero have to keep holding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.item_chord_grid, LAYOUT_ITEMCHORDGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.item_chord_group, LAYOUT_ITEMCHORDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.item_chord_group_child, LAYOUT_ITEMCHORDGROUPCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.item_chord_group_title, LAYOUT_ITEMCHORDGROUPTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.item_chord_list, LAYOUT_ITEMCHORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.item_chord_root_tab, LAYOUT_ITEMCHORDROOTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.item_chord_type_chip, LAYOUT_ITEMCHORDTYPECHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_chord_item_view, LAYOUT_LAYOUTCHORDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_chord_learn_course_item, LAYOUT_LAYOUTCHORDLEARNCOURSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_chord_learn_view, LAYOUT_LAYOUTCHORDLEARNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_chord_music_item, LAYOUT_LAYOUTCHORDMUSICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_chord_view, LAYOUT_LAYOUTCHORDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_course_item, LAYOUT_LAYOUTCOURSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_delete, LAYOUT_LAYOUTDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_guitar_emulator_more, LAYOUT_LAYOUTGUITAREMULATORMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_instrument_detail_item, LAYOUT_LAYOUTINSTRUMENTDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_instrument_detail_list, LAYOUT_LAYOUTINSTRUMENTDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_instrument_list, LAYOUT_LAYOUTINSTRUMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_jc_choose, LAYOUT_LAYOUTJCCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_js_choose, LAYOUT_LAYOUTJSCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_more_set, LAYOUT_LAYOUTMORESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_music_more, LAYOUT_LAYOUTMUSICMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_sound_effect, LAYOUT_LAYOUTSOUNDEFFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.layout_title, LAYOUT_LAYOUTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.rec_item_bpm, LAYOUT_RECITEMBPM);
        // The static block runs once, during class initialization. Java completes that before any
        // instance can exist, so getDataBinder never reads a half-filled table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wytyq.tunerlitevtb.R.layout.rec_item_myaudio, LAYOUT_RECITEMMYAUDIO);
    }

    /**
     * Builds the binding for a layout with a single root view, in three steps. First it maps
     * layoutId to a local number, then it requires a non-null tag on the root view, and last the
     * matching case compares that tag with its one expected string. For R.layout.activity_chord,
     * the lookup gives 1, the tag must be "layout/activity_chord_0", and the result is a new
     * ActivityChordBindingImpl built from component and view. An unknown layoutId returns null
     * without the view ever being touched.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Every stored value lies between 1 and 70, so the result is either 0 for a miss or a
        // valid case label, never a negative number.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This test comes before the tag is read. An unknown layout therefore falls straight
        // through to return null, even when the view has no tag or is null, instead of throwing.
        if(localizedLayoutId > 0) {
            // The string that each case expects has to be set as this view's plain tag already.
            // This method only reads the tag and never sets it.
            final Object tag = view.getTag();
            // A missing tag raises a plain RuntimeException. A tag that is present but names the
            // wrong layout raises IllegalArgumentException instead, so the exception type tells
            // the two failures apart.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: one equals check, one constructor call, and otherwise
            // an exception that names the layout and echoes the tag it received. Each branch
            // either returns or throws, so none falls through and no break is needed. There are 70
            // cases for the 70 constants, so a number that passed the test above always lands on a
            // case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHORD: {
                    // The literal sits on the left of equals. A tag that is not a String, such as
                    // an Integer, just compares unequal and reaches the throw, with no
                    // ClassCastException. The tag is already known to be non-null here, so this
                    // order is not what prevents a NullPointerException.
                    if ("layout/activity_chord_0".equals(tag)) {
                        // A new binding object is built on every successful call, and this method
                        // keeps no reference to it. component is passed on as received, with no
                        // check of its own.
                        return new ActivityChordBindingImpl(component, view);
                    }
                    // Suppose a request for R.layout.activity_chord reaches a root tagged
                    // "layout/activity_chord_all_0". The case is chosen from layoutId, not from
                    // the tag, so the request lands here, and the message ends with the received
                    // string, which shows the mismatch.
                    throw new IllegalArgumentException("The tag for activity_chord is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDALL: {
                    if ("layout/activity_chord_all_0".equals(tag)) {
                        return new ActivityChordAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_all is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDCOLLECT: {
                    if ("layout/activity_chord_collect_0".equals(tag)) {
                        return new ActivityChordCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_collect is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDCOURSE: {
                    if ("layout/activity_chord_course_0".equals(tag)) {
                        return new ActivityChordCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDCOURSEDETAIL: {
                    if ("layout/activity_chord_course_detail_0".equals(tag)) {
                        return new ActivityChordCourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_course_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDLEARN: {
                    if ("layout/activity_chord_learn_0".equals(tag)) {
                        return new ActivityChordLearnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_learn is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDLEARNCOURSE: {
                    if ("layout/activity_chord_learn_course_0".equals(tag)) {
                        return new ActivityChordLearnCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_learn_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDPRACTICE: {
                    if ("layout/activity_chord_practice_0".equals(tag)) {
                        return new ActivityChordPracticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_practice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHORDPRACTICECOURSE: {
                    if ("layout/activity_chord_practice_course_0".equals(tag)) {
                        return new ActivityChordPracticeCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chord_practice_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSEDETAIL: {
                    if ("layout/activity_course_detail_0".equals(tag)) {
                        return new ActivityCourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATIONMUSIC: {
                    if ("layout/activity_creation_music_0".equals(tag)) {
                        return new ActivityCreationMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_creation_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUITAR: {
                    if ("layout/activity_guitar_0".equals(tag)) {
                        return new ActivityGuitarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guitar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUITARCOURSE: {
                    if ("layout/activity_guitar_course_0".equals(tag)) {
                        return new ActivityGuitarCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guitar_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUITARMUSIC: {
                    if ("layout/activity_guitar_music_0".equals(tag)) {
                        return new ActivityGuitarMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guitar_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLISTENINGPRACTICE: {
                    // The comparison is exact. A root tagged
                    // "layout/activity_listening_practice_course_0" fails this case even though it
                    // begins with the same text, because String.equals compares whole strings, not
                    // prefixes.
                    if ("layout/activity_listening_practice_0".equals(tag)) {
                        return new ActivityListeningPracticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_listening_practice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLISTENINGPRACTICECOURSE: {
                    if ("layout/activity_listening_practice_course_0".equals(tag)) {
                        return new ActivityListeningPracticeCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_listening_practice_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMETRONOMECOURSE: {
                    if ("layout/activity_metronome_course_0".equals(tag)) {
                        return new ActivityMetronomeCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_metronome_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL: {
                    if ("layout/activity_metronome_course_detail_0".equals(tag)) {
                        return new ActivityMetronomeCourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_metronome_course_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMETRONOMECOURSETAB: {
                    if ("layout/activity_metronome_course_tab_0".equals(tag)) {
                        return new ActivityMetronomeCourseTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_metronome_course_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT: {
                    if ("layout/activity_metronome_sound_effect_0".equals(tag)) {
                        return new ActivityMetronomeSoundEffectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_metronome_sound_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWAUDIOLIST: {
                    if ("layout/activity_new_audio_list_0".equals(tag)) {
                        return new ActivityNewAudioListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_audio_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUNERCOURSE: {
                    if ("layout/activity_tuner_course_0".equals(tag)) {
                        return new ActivityTunerCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tuner_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUNERCOURSEDETAIL: {
                    if ("layout/activity_tuner_course_detail_0".equals(tag)) {
                        return new ActivityTunerCourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tuner_course_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUNERCOURSEDETAIL2: {
                    // The 2 belongs to the layout name, and the usual "_0" follows it, which gives
                    // "layout/activity_tuner_course_detail2_0". A tag of
                    // "layout/activity_tuner_course_detail_0" fails here and belongs to the case
                    // above.
                    if ("layout/activity_tuner_course_detail2_0".equals(tag)) {
                        return new ActivityTunerCourseDetail2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tuner_course_detail2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTUNERGUIDE: {
                    if ("layout/activity_tuner_guide_0".equals(tag)) {
                        return new ActivityTunerGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tuner_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
                    // The next case's expected tag shares this prefix. Only the exact string
                    // "layout/activity_user_personal_information_list_0" builds this binding, and
                    // a root carrying the _share tag makes this case throw.
                    if ("layout/activity_user_personal_information_list_0".equals(tag)) {
                        return new ActivityUserPersonalInformationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
                    if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
                        return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHORDSUBSET: {
                    // Dialog layouts are bound exactly like activity layouts. The mapper sees only
                    // the root view and its tag, not how the view will be shown.
                    if ("layout/dialog_chord_subset_0".equals(tag)) {
                        return new DialogChordSubsetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_chord_subset is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDIT: {
                    if ("layout/dialog_edit_0".equals(tag)) {
                        return new DialogEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPRACTICECOMPLETE: {
                    if ("layout/dialog_practice_complete_0".equals(tag)) {
                        return new DialogPracticeCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_practice_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_FRACOURSEDETAIL: {
                    if ("layout/fra_course_detail_0".equals(tag)) {
                        return new FraCourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_course_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN01: {
                    // A name that already ends in digits still gets the "_0" suffix, so
                    // fra_main_01 expects "layout/fra_main_01_0". Neither "layout/fra_main_01" nor
                    // "layout/fra_main_1_0" matches.
                    if ("layout/fra_main_01_0".equals(tag)) {
                        return new FraMain01BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN02: {
                    if ("layout/fra_main_02_0".equals(tag)) {
                        return new FraMain02BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN03: {
                    if ("layout/fra_main_03_0".equals(tag)) {
                        return new FraMain03BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAIN04: {
                    if ("layout/fra_main_04_0".equals(tag)) {
                        return new FraMain04BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_04 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINMY: {
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAONEFZ: {
                    if ("layout/fra_one_fz_0".equals(tag)) {
                        return new FraOneFzBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_one_fz is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAONEZY: {
                    if ("layout/fra_one_zy_0".equals(tag)) {
                        return new FraOneZyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_one_zy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRATUNERBASSGUITAR: {
                    if ("layout/fra_tuner_bass_guitar_0".equals(tag)) {
                        return new FraTunerBassGuitarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_tuner_bass_guitar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRATUNERGUITAR: {
                    if ("layout/fra_tuner_guitar_0".equals(tag)) {
                        return new FraTunerGuitarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_tuner_guitar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRATUNERUKULELE: {
                    if ("layout/fra_tuner_ukulele_0".equals(tag)) {
                        return new FraTunerUkuleleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_tuner_ukulele is invalid. Received: " + tag);
                }
                case  LAYOUT_FRATUNERVIOLIN: {
                    if ("layout/fra_tuner_violin_0".equals(tag)) {
                        return new FraTunerViolinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_tuner_violin is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHORDGRID: {
                    // Item layouts go through the same path. A list that binds many item views
                    // gets one new ItemChordGridBindingImpl per call, since nothing here reuses an
                    // earlier binding.
                    if ("layout/item_chord_grid_0".equals(tag)) {
                        return new ItemChordGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chord_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHORDGROUP: {
                    if ("layout/item_chord_group_0".equals(tag)) {
                        return new ItemChordGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chord_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHORDGROUPCHILD: {
                    if ("layout/item_chord_group_child_0".equals(tag)) {
                        return new ItemChordGroupChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chord_group_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHORDGROUPTITLE: {
                    if ("layout/item_chord_group_title_0".equals(tag)) {
                        return new ItemChordGroupTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chord_group_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHORDLIST: {
                    if ("layout/item_chord_list_0".equals(tag)) {
                        return new ItemChordListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chord_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHORDROOTTAB: {
                    if ("layout/item_chord_root_tab_0".equals(tag)) {
                        return new ItemChordRootTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chord_root_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHORDTYPECHIP: {
                    if ("layout/item_chord_type_chip_0".equals(tag)) {
                        return new ItemChordTypeChipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chord_type_chip is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHORDITEMVIEW: {
                    if ("layout/layout_chord_item_view_0".equals(tag)) {
                        return new LayoutChordItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_chord_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHORDLEARNCOURSEITEM: {
                    if ("layout/layout_chord_learn_course_item_0".equals(tag)) {
                        return new LayoutChordLearnCourseItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_chord_learn_course_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHORDLEARNVIEW: {
                    if ("layout/layout_chord_learn_view_0".equals(tag)) {
                        return new LayoutChordLearnViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_chord_learn_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHORDMUSICITEM: {
                    if ("layout/layout_chord_music_item_0".equals(tag)) {
                        return new LayoutChordMusicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_chord_music_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHORDVIEW: {
                    if ("layout/layout_chord_view_0".equals(tag)) {
                        return new LayoutChordViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_chord_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOURSEITEM: {
                    if ("layout/layout_course_item_0".equals(tag)) {
                        return new LayoutCourseItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_course_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDELETE: {
                    if ("layout/layout_delete_0".equals(tag)) {
                        return new LayoutDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTGUITAREMULATORMORE: {
                    if ("layout/layout_guitar_emulator_more_0".equals(tag)) {
                        return new LayoutGuitarEmulatorMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_guitar_emulator_more is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINSTRUMENTDETAILITEM: {
                    if ("layout/layout_instrument_detail_item_0".equals(tag)) {
                        return new LayoutInstrumentDetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instrument_detail_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINSTRUMENTDETAILLIST: {
                    if ("layout/layout_instrument_detail_list_0".equals(tag)) {
                        return new LayoutInstrumentDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instrument_detail_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINSTRUMENTLIST: {
                    if ("layout/layout_instrument_list_0".equals(tag)) {
                        return new LayoutInstrumentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instrument_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTJCCHOOSE: {
                    if ("layout/layout_jc_choose_0".equals(tag)) {
                        return new LayoutJcChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_jc_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTJSCHOOSE: {
                    if ("layout/layout_js_choose_0".equals(tag)) {
                        return new LayoutJsChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_js_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMORESET: {
                    if ("layout/layout_more_set_0".equals(tag)) {
                        return new LayoutMoreSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_more_set is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMUSICMORE: {
                    if ("layout/layout_music_more_0".equals(tag)) {
                        return new LayoutMusicMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_music_more is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSOUNDEFFECT: {
                    if ("layout/layout_sound_effect_0".equals(tag)) {
                        return new LayoutSoundEffectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sound_effect is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTITLE: {
                    // The message gives the layout name without the "layout/" prefix or the "_0"
                    // suffix, then the raw tag. For example: "The tag for layout_title is invalid.
                    // Received: layout/rec_item_bpm_0".
                    if ("layout/layout_title_0".equals(tag)) {
                        return new LayoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
                }
                case  LAYOUT_RECITEMBPM: {
                    if ("layout/rec_item_bpm_0".equals(tag)) {
                        return new RecItemBpmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_bpm is invalid. Received: " + tag);
                }
                case  LAYOUT_RECITEMMYAUDIO: {
                    if ("layout/rec_item_myaudio_0".equals(tag)) {
                        return new RecItemMyaudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rec_item_myaudio is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
        // known local number either returns a binding or throws inside the switch. null is how
        // this mapper says it has no binding for that layout.
        return null;
    }

    /**
     * Handles a binding built over several root views. It returns null for a null or empty array,
     * and for a layoutId this mapper does not know. For a known layoutId it only requires that
     * views[0] carries a tag, and every path that does not throw ends in null. For a known id, an
     * untagged views[0] throws, while a tagged one returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check for a valid view array.
        if (views == null || views.length == 0) {
            // The null check comes first, so views.length is never read on a null array. The
            // length check comes before views[0], so an empty array cannot cause an
            // ArrayIndexOutOfBoundsException.
            return null;
        }
        // Check for tags. Only index 0 is used to look up the layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This uses the same rule as the single-view overload: 0 from the lookup means the layout
        // is unknown and the array is not inspected.
        if (localizedLayoutId > 0) {
            // Only the first element is read. Later elements are neither null-checked nor
            // tag-checked, and a null views[0] would throw a NullPointerException on this call.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The exception type and message match the single-view overload, so an untagged
                // root gives the same error whichever overload is called.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for an unknown layoutId, and for a known one whose first view carries any
        // non-null tag.
        return null;
    }

    /**
     * Works in the reverse direction, from a tag string back to its R.layout id. Both a null tag
     * and any string missing from InnerLayoutIdLookup give 0, so 0 is the only "not found" answer
     * a caller has to check. "layout/dialog_edit_0" gives R.layout.dialog_edit.
     * "layout/dialog_edit" without the suffix gives 0, because HashMap keys match only as whole,
     * equal strings.
     */
    @Override
    public int getLayoutId(String tag) {
        // No null key is ever stored, so HashMap would also answer null for a null tag. This guard
        // returns 0 before the lookup is made.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys starts that nested class's own static
        // initializer, separately from the outer class's. Its 70 puts run when it is first used,
        // and within this class that first use is here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing. The conditional has type int, so returning a
        // null Integer directly would throw a NullPointerException during the conversion.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding property id into its name through InnerBrLookup. Ids 0 to 6 have names: 2
     * gives "beat" and 0 gives "_all". For any other id, negative or 7 and above, SparseArray.get
     * returns null, and that null is returned unchanged, so callers must allow for it.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns eight other DataBinderMapper instances in a fixed order, with the library's
     * base-adapters mapper first. The list and every mapper in it are created fresh on each call.
     * A caller may keep or change the returned list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 equals the number of add calls below, so the backing array
        // does not grow while the list is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // Each add builds a new mapper object. Calling collectDependencies twice gives two
        // separate sets of instances, not shared ones.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.guitar.DataBinderMapperImpl());
        result.add(new com.library.middle.DataBinderMapperImpl());
        result.add(new com.sollevik.edit.DataBinderMapperImpl());
        result.add(new com.brarefen.common.DataBinderMapperImpl());
        result.add(new com.brarefen.modulepay.DataBinderMapperImpl());
        result.add(new com.lorvadex.module_user.DataBinderMapperImpl());
        result.add(new com.garrarex.guitartoollibrary.DataBinderMapperImpl());
        // The list is returned as the ArrayList itself, typed as List. Nothing here makes it
        // read-only.
        return result;
    }

    /**
     * Holds binding property names keyed by integer id. The table is static, so one copy exists
     * per loaded class no matter how many mapper instances are created. Its seven entries use ids
     * 0 through 6 with no gaps.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 7 matches the seven puts. SparseArray keeps its keys sorted and searches
         * them by binary search, so putting key 1 before key 0 below does not change any lookup.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Names are case-sensitive. "OnClickListener", "onCLickListener" and "onClickListener"
            // are three separate entries at ids 1, 3 and 4, and each spelling resolves only to its
            // own id.
            sKeys.put(1, "OnClickListener");
            // Id 0, the lowest key, maps to "_all".
            sKeys.put(0, "_all");
            sKeys.put(2, "beat");
            sKeys.put(3, "onCLickListener");
            sKeys.put(4, "onClickListener");
            sKeys.put(5, "titleRight");
            // Id 6 is the highest key. convertBrIdToString(7) therefore returns null.
            sKeys.put(6, "titleStr");
        }
    }

    /**
     * The reverse of getDataBinder's tag check. Each expected tag string maps to the R.layout id
     * whose case accepts that tag. The 70 entries must stay in step with INTERNAL_LAYOUT_ID_LOOKUP
     * and the switch. A layout present there but missing here would still bind through
     * getDataBinder, while getLayoutId would answer 0 for its tag.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 70 up to 128 buckets. At the default load
         * factor of 0.75 the resize threshold is 96, which is above the 70 entries, so filling the
         * map never triggers a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

        static {
            // The keys use the same "layout/<name>_0" form as the strings compared in
            // getDataBinder. "layout/activity_chord_0" maps back to R.layout.activity_chord, whose
            // local number is 1 and whose case expects exactly this string.
            sKeys.put("layout/activity_chord_0", com.wytyq.tunerlitevtb.R.layout.activity_chord);
            sKeys.put("layout/activity_chord_all_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_all);
            sKeys.put("layout/activity_chord_collect_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_collect);
            sKeys.put("layout/activity_chord_course_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_course);
            sKeys.put("layout/activity_chord_course_detail_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_course_detail);
            sKeys.put("layout/activity_chord_learn_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_learn);
            sKeys.put("layout/activity_chord_learn_course_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_learn_course);
            sKeys.put("layout/activity_chord_practice_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_practice);
            sKeys.put("layout/activity_chord_practice_course_0", com.wytyq.tunerlitevtb.R.layout.activity_chord_practice_course);
            sKeys.put("layout/activity_course_detail_0", com.wytyq.tunerlitevtb.R.layout.activity_course_detail);
            sKeys.put("layout/activity_creation_music_0", com.wytyq.tunerlitevtb.R.layout.activity_creation_music);
            sKeys.put("layout/activity_guitar_0", com.wytyq.tunerlitevtb.R.layout.activity_guitar);
            sKeys.put("layout/activity_guitar_course_0", com.wytyq.tunerlitevtb.R.layout.activity_guitar_course);
            sKeys.put("layout/activity_guitar_music_0", com.wytyq.tunerlitevtb.R.layout.activity_guitar_music);
            sKeys.put("layout/activity_launcher_0", com.wytyq.tunerlitevtb.R.layout.activity_launcher);
            sKeys.put("layout/activity_listening_practice_0", com.wytyq.tunerlitevtb.R.layout.activity_listening_practice);
            sKeys.put("layout/activity_listening_practice_course_0", com.wytyq.tunerlitevtb.R.layout.activity_listening_practice_course);
            sKeys.put("layout/activity_main_0", com.wytyq.tunerlitevtb.R.layout.activity_main);
            sKeys.put("layout/activity_metronome_course_0", com.wytyq.tunerlitevtb.R.layout.activity_metronome_course);
            sKeys.put("layout/activity_metronome_course_detail_0", com.wytyq.tunerlitevtb.R.layout.activity_metronome_course_detail);
            sKeys.put("layout/activity_metronome_course_tab_0", com.wytyq.tunerlitevtb.R.layout.activity_metronome_course_tab);
            sKeys.put("layout/activity_metronome_sound_effect_0", com.wytyq.tunerlitevtb.R.layout.activity_metronome_sound_effect);
            sKeys.put("layout/activity_new_audio_list_0", com.wytyq.tunerlitevtb.R.layout.activity_new_audio_list);
            sKeys.put("layout/activity_tuner_course_0", com.wytyq.tunerlitevtb.R.layout.activity_tuner_course);
            sKeys.put("layout/activity_tuner_course_detail_0", com.wytyq.tunerlitevtb.R.layout.activity_tuner_course_detail);
            // The detail2 layout keeps its own key and id here, matching its own case. A lookup
            // with the plain detail tag on the line above gives a different id.
            sKeys.put("layout/activity_tuner_course_detail2_0", com.wytyq.tunerlitevtb.R.layout.activity_tuner_course_detail2);
            sKeys.put("layout/activity_tuner_guide_0", com.wytyq.tunerlitevtb.R.layout.activity_tuner_guide);
            sKeys.put("layout/activity_user_personal_information_list_0", com.wytyq.tunerlitevtb.R.layout.activity_user_personal_information_list);
            sKeys.put("layout/activity_user_personal_information_list_share_0", com.wytyq.tunerlitevtb.R.layout.activity_user_personal_information_list_share);
            sKeys.put("layout/dialog_chord_subset_0", com.wytyq.tunerlitevtb.R.layout.dialog_chord_subset);
            sKeys.put("layout/dialog_edit_0", com.wytyq.tunerlitevtb.R.layout.dialog_edit);
            sKeys.put("layout/dialog_practice_complete_0", com.wytyq.tunerlitevtb.R.layout.dialog_practice_complete);
            sKeys.put("layout/fra_course_detail_0", com.wytyq.tunerlitevtb.R.layout.fra_course_detail);
            // As in the switch, the key for fra_main_01 is "layout/fra_main_01_0". Writing the
            // name without the suffix would leave getLayoutId answering 0 for this layout.
            sKeys.put("layout/fra_main_01_0", com.wytyq.tunerlitevtb.R.layout.fra_main_01);
            sKeys.put("layout/fra_main_02_0", com.wytyq.tunerlitevtb.R.layout.fra_main_02);
            sKeys.put("layout/fra_main_03_0", com.wytyq.tunerlitevtb.R.layout.fra_main_03);
            sKeys.put("layout/fra_main_04_0", com.wytyq.tunerlitevtb.R.layout.fra_main_04);
            sKeys.put("layout/fra_main_my_0", com.wytyq.tunerlitevtb.R.layout.fra_main_my);
            sKeys.put("layout/fra_one_fz_0", com.wytyq.tunerlitevtb.R.layout.fra_one_fz);
            sKeys.put("layout/fra_one_zy_0", com.wytyq.tunerlitevtb.R.layout.fra_one_zy);
            sKeys.put("layout/fra_tuner_bass_guitar_0", com.wytyq.tunerlitevtb.R.layout.fra_tuner_bass_guitar);
            sKeys.put("layout/fra_tuner_guitar_0", com.wytyq.tunerlitevtb.R.layout.fra_tuner_guitar);
            sKeys.put("layout/fra_tuner_ukulele_0", com.wytyq.tunerlitevtb.R.layout.fra_tuner_ukulele);
            sKeys.put("layout/fra_tuner_violin_0", com.wytyq.tunerlitevtb.R.layout.fra_tuner_violin);
            sKeys.put("layout/item_chord_grid_0", com.wytyq.tunerlitevtb.R.layout.item_chord_grid);
            sKeys.put("layout/item_chord_group_0", com.wytyq.tunerlitevtb.R.layout.item_chord_group);
            sKeys.put("layout/item_chord_group_child_0", com.wytyq.tunerlitevtb.R.layout.item_chord_group_child);
            sKeys.put("layout/item_chord_group_title_0", com.wytyq.tunerlitevtb.R.layout.item_chord_group_title);
            sKeys.put("layout/item_chord_list_0", com.wytyq.tunerlitevtb.R.layout.item_chord_list);
            sKeys.put("layout/item_chord_root_tab_0", com.wytyq.tunerlitevtb.R.layout.item_chord_root_tab);
            sKeys.put("layout/item_chord_type_chip_0", com.wytyq.tunerlitevtb.R.layout.item_chord_type_chip);
            sKeys.put("layout/layout_chord_item_view_0", com.wytyq.tunerlitevtb.R.layout.layout_chord_item_view);
            sKeys.put("layout/layout_chord_learn_course_item_0", com.wytyq.tunerlitevtb.R.layout.layout_chord_learn_course_item);
            sKeys.put("layout/layout_chord_learn_view_0", com.wytyq.tunerlitevtb.R.layout.layout_chord_learn_view);
            sKeys.put("layout/layout_chord_music_item_0", com.wytyq.tunerlitevtb.R.layout.layout_chord_music_item);
            sKeys.put("layout/layout_chord_view_0", com.wytyq.tunerlitevtb.R.layout.layout_chord_view);
            sKeys.put("layout/layout_course_item_0", com.wytyq.tunerlitevtb.R.layout.layout_course_item);
            sKeys.put("layout/layout_delete_0", com.wytyq.tunerlitevtb.R.layout.layout_delete);
            sKeys.put("layout/layout_guitar_emulator_more_0", com.wytyq.tunerlitevtb.R.layout.layout_guitar_emulator_more);
            sKeys.put("layout/layout_instrument_detail_item_0", com.wytyq.tunerlitevtb.R.layout.layout_instrument_detail_item);
            sKeys.put("layout/layout_instrument_detail_list_0", com.wytyq.tunerlitevtb.R.layout.layout_instrument_detail_list);
            sKeys.put("layout/layout_instrument_list_0", com.wytyq.tunerlitevtb.R.layout.layout_instrument_list);
            sKeys.put("layout/layout_jc_choose_0", com.wytyq.tunerlitevtb.R.layout.layout_jc_choose);
            sKeys.put("layout/layout_js_choose_0", com.wytyq.tunerlitevtb.R.layout.layout_js_choose);
            sKeys.put("layout/layout_more_set_0", com.wytyq.tunerlitevtb.R.layout.layout_more_set);
            sKeys.put("layout/layout_music_more_0", com.wytyq.tunerlitevtb.R.layout.layout_music_more);
            sKeys.put("layout/layout_sound_effect_0", com.wytyq.tunerlitevtb.R.layout.layout_sound_effect);
            sKeys.put("layout/layout_title_0", com.wytyq.tunerlitevtb.R.layout.layout_title);
            sKeys.put("layout/rec_item_bpm_0", com.wytyq.tunerlitevtb.R.layout.rec_item_bpm);
            // The last of the 70 entries. HashMap.put replaces an existing key without warning, so
            // each tag string must be unique, or an earlier layout would lose its reverse lookup.
            sKeys.put("layout/rec_item_myaudio_0", com.wytyq.tunerlitevtb.R.layout.rec_item_myaudio);
        }
    }
}

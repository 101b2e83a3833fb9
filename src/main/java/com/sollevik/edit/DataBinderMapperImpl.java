/*
 * Creates the data-binding class for each of this module's forty layouts. getDataBinder turns an
 * Android layout resource id into a local id 1..40 through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * that the inflated root view carries the exact tag string of that layout before constructing the
 * matching binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids, and collectDependencies
 * hands back one further mapper. The two tables and the switch must list the same layouts with the
 * same tag strings, or a layout either returns null or throws.
 */
package com.sollevik.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.databinding.VbaActivityAudioEditBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioExtract2BindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioListBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioNoiseBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioShowBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioToTextBindingImpl;
import com.sollevik.edit.databinding.VbaActivityBlankBindingImpl;
import com.sollevik.edit.databinding.VbaActivityBlendBindingImpl;
import com.sollevik.edit.databinding.VbaActivityCoverBindingImpl;
import com.sollevik.edit.databinding.VbaActivityCroppingBindingImpl;
import com.sollevik.edit.databinding.VbaActivityEffectsBindingImpl;
import com.sollevik.edit.databinding.VbaActivityFadeInBindingImpl;
import com.sollevik.edit.databinding.VbaActivityRecordBindingImpl;
import com.sollevik.edit.databinding.VbaActivityRecorderBindingImpl;
import com.sollevik.edit.databinding.VbaActivitySongBindingImpl;
import com.sollevik.edit.databinding.VbaActivitySongLrcBindingImpl;
import com.sollevik.edit.databinding.VbaActivitySplicingBindingImpl;
import com.sollevik.edit.databinding.VbaActivityStereoBindingImpl;
import com.sollevik.edit.databinding.VbaActivityTransformationBindingImpl;
import com.sollevik.edit.databinding.VbaActivityVariableSpeedBindingImpl;
import com.sollevik.edit.databinding.VbaActivityVolumeAdjustBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioEditBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioMoreBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioPathBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioRenameBindingImpl;
import com.sollevik.edit.databinding.VbaDialogWaveLoadingBindingImpl;
import com.sollevik.edit.databinding.VbaFraAudioBindingImpl;
import com.sollevik.edit.databinding.VbaFraBasicBindingImpl;
import com.sollevik.edit.databinding.VbaFraListAudioBindingImpl;
import com.sollevik.edit.databinding.VbaFraListAudioRecordBindingImpl;
import com.sollevik.edit.databinding.VbaFraListSongBindingImpl;
import com.sollevik.edit.databinding.VbaFraQualityBindingImpl;
import com.sollevik.edit.databinding.VbaFraVideoBindingImpl;
import com.sollevik.edit.databinding.VbaFragmentEffectBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutAudioExportBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBindingImpl;
import com.sollevik.edit.databinding.VbaPopSettingEffectsBindingImpl;
import com.sollevik.edit.databinding.VbaPopSettingEffectsFragmentBindingImpl;
import com.sollevik.edit.databinding.VbvActivityToAudioBindingImpl;
import com.sollevik.edit.databinding.VbvActivityVideoShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout id or tag outside its tables this mapper returns null or 0; it throws only when a
 * known layout's view has no tag or, in the single-view form, the wrong one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense, from 1 to 40, and serve only as switch keys; 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as not one of these
   * layouts.
   */
  private static final int LAYOUT_VBAACTIVITYAUDIOEDIT = 1;
  private static final int LAYOUT_VBAACTIVITYAUDIOEXTRACT2 = 2;
  private static final int LAYOUT_VBAACTIVITYAUDIOLIST = 3;
  private static final int LAYOUT_VBAACTIVITYAUDIONOISE = 4;
  private static final int LAYOUT_VBAACTIVITYAUDIOSHOW = 5;
  private static final int LAYOUT_VBAACTIVITYAUDIOTOTEXT = 6;
  private static final int LAYOUT_VBAACTIVITYBLANK = 7;
  private static final int LAYOUT_VBAACTIVITYBLEND = 8;
  private static final int LAYOUT_VBAACTIVITYCOVER = 9;
  private static final int LAYOUT_VBAACTIVITYCROPPING = 10;
  private static final int LAYOUT_VBAACTIVITYEFFECTS = 11;
  private static final int LAYOUT_VBAACTIVITYFADEIN = 12;
  /**
   * Record and recorder are two distinct layouts with their own ids, 13 and 14.
   */
  private static final int LAYOUT_VBAACTIVITYRECORD = 13;
  private static final int LAYOUT_VBAACTIVITYRECORDER = 14;
  private static final int LAYOUT_VBAACTIVITYSONG = 15;
  private static final int LAYOUT_VBAACTIVITYSONGLRC = 16;
  private static final int LAYOUT_VBAACTIVITYSPLICING = 17;
  private static final int LAYOUT_VBAACTIVITYSTEREO = 18;
  private static final int LAYOUT_VBAACTIVITYTRANSFORMATION = 19;
  private static final int LAYOUT_VBAACTIVITYVARIABLESPEED = 20;
  private static final int LAYOUT_VBAACTIVITYVOLUMEADJUST = 21;
  /**
   * Ids 22 to 26 cover the layouts whose names begin vba_dialog_.
   */
  private static final int LAYOUT_VBADIALOGAUDIOEDIT = 22;
  private static final int LAYOUT_VBADIALOGAUDIOMORE = 23;
  private static final int LAYOUT_VBADIALOGAUDIOPATH = 24;
  private static final int LAYOUT_VBADIALOGAUDIORENAME = 25;
  private static final int LAYOUT_VBADIALOGWAVELOADING = 26;
  /**
   * Ids 27 to 34 cover the fragment-named layouts, vba_fra_ and vba_fragment_.
   */
  private static final int LAYOUT_VBAFRAAUDIO = 27;
  private static final int LAYOUT_VBAFRABASIC = 28;
  private static final int LAYOUT_VBAFRALISTAUDIO = 29;
  private static final int LAYOUT_VBAFRALISTAUDIORECORD = 30;
  private static final int LAYOUT_VBAFRALISTSONG = 31;
  private static final int LAYOUT_VBAFRAQUALITY = 32;
  private static final int LAYOUT_VBAFRAVIDEO = 33;
  private static final int LAYOUT_VBAFRAGMENTEFFECT = 34;
  /**
   * Ids 35 to 38 are the vba_layout_ and vba_pop_ layouts.
   */
  private static final int LAYOUT_VBALAYOUTAUDIOEXPORT = 35;
  private static final int LAYOUT_VBALAYOUTAUDIOPLAYER = 36;
  private static final int LAYOUT_VBAPOPSETTINGEFFECTS = 37;
  private static final int LAYOUT_VBAPOPSETTINGEFFECTSFRAGMENT = 38;
  /**
   * The last two, 39 and 40, are the only layouts here whose names begin vbv_ rather than vba_.
   */
  private static final int LAYOUT_VBVACTIVITYTOAUDIO = 39;
  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 40;

  /**
   * Sized for its forty entries; keys are R.layout resource ids, values the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each line pairs one layout resource with its local id; a new layout needs a constant, a line
    // here, a case in getDataBinder, an entry in InnerLayoutIdLookup and its import, all under the
    // same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_audio_edit, LAYOUT_VBAACTIVITYAUDIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_audio_extract2, LAYOUT_VBAACTIVITYAUDIOEXTRACT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_audio_list, LAYOUT_VBAACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_audio_noise, LAYOUT_VBAACTIVITYAUDIONOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_audio_show, LAYOUT_VBAACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_audio_to_text, LAYOUT_VBAACTIVITYAUDIOTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_blank, LAYOUT_VBAACTIVITYBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_blend, LAYOUT_VBAACTIVITYBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_cover, LAYOUT_VBAACTIVITYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_cropping, LAYOUT_VBAACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_effects, LAYOUT_VBAACTIVITYEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_fade_in, LAYOUT_VBAACTIVITYFADEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_record, LAYOUT_VBAACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_recorder, LAYOUT_VBAACTIVITYRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_song, LAYOUT_VBAACTIVITYSONG);
    // Song and song_lrc have separate resource ids, so the similar names never share an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_song_lrc, LAYOUT_VBAACTIVITYSONGLRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_splicing, LAYOUT_VBAACTIVITYSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_stereo, LAYOUT_VBAACTIVITYSTEREO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_transformation, LAYOUT_VBAACTIVITYTRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_variable_speed, LAYOUT_VBAACTIVITYVARIABLESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_activity_volume_adjust, LAYOUT_VBAACTIVITYVOLUMEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_dialog_audio_edit, LAYOUT_VBADIALOGAUDIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_dialog_audio_more, LAYOUT_VBADIALOGAUDIOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_dialog_audio_path, LAYOUT_VBADIALOGAUDIOPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_dialog_audio_rename, LAYOUT_VBADIALOGAUDIORENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_dialog_wave_loading, LAYOUT_VBADIALOGWAVELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fra_audio, LAYOUT_VBAFRAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fra_basic, LAYOUT_VBAFRABASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fra_list_audio, LAYOUT_VBAFRALISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fra_list_audio_record, LAYOUT_VBAFRALISTAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fra_list_song, LAYOUT_VBAFRALISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fra_quality, LAYOUT_VBAFRAQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fra_video, LAYOUT_VBAFRAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_fragment_effect, LAYOUT_VBAFRAGMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_layout_audio_export, LAYOUT_VBALAYOUTAUDIOEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_layout_audio_player, LAYOUT_VBALAYOUTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_pop_setting_effects, LAYOUT_VBAPOPSETTINGEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vba_pop_setting_effects_fragment, LAYOUT_VBAPOPSETTINGEFFECTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vbv_activity_to_audio, LAYOUT_VBVACTIVITYTOAUDIO);
    // Last of the forty entries, matching the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sollevik.edit.R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table give 0, so a view not inflated from one of these layouts skips
    // the switch and ends in null at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view of the inflated layout; it is what ties the view to one
      // layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case checks the tag with equals, an exact string match, and either constructs the
      // binding or throws IllegalArgumentException naming the tag it got.
      switch(localizedLayoutId) {
        case  LAYOUT_VBAACTIVITYAUDIOEDIT: {
          // For example, a root inflated from vba_activity_audio_edit and tagged
          // "layout/vba_activity_audio_edit_0" gets a VbaActivityAudioEditBindingImpl; the same
          // root with any other tag throws below.
          if ("layout/vba_activity_audio_edit_0".equals(tag)) {
            return new VbaActivityAudioEditBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, e.g. a root tagged
          // "layout/vba_activity_song_0" reaching this case reports that string.
          throw new IllegalArgumentException("The tag for vba_activity_audio_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYAUDIOEXTRACT2: {
          // The 2 belongs to the layout name, so the tag is
          // "layout/vba_activity_audio_extract2_0", with the _0 after it.
          if ("layout/vba_activity_audio_extract2_0".equals(tag)) {
            return new VbaActivityAudioExtract2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_extract2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYAUDIOLIST: {
          if ("layout/vba_activity_audio_list_0".equals(tag)) {
            return new VbaActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYAUDIONOISE: {
          if ("layout/vba_activity_audio_noise_0".equals(tag)) {
            return new VbaActivityAudioNoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_noise is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYAUDIOSHOW: {
          if ("layout/vba_activity_audio_show_0".equals(tag)) {
            return new VbaActivityAudioShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYAUDIOTOTEXT: {
          // Multi-word names keep their underscores in the tag: vba_activity_audio_to_text expects
          // "layout/vba_activity_audio_to_text_0".
          if ("layout/vba_activity_audio_to_text_0".equals(tag)) {
            return new VbaActivityAudioToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYBLANK: {
          if ("layout/vba_activity_blank_0".equals(tag)) {
            return new VbaActivityBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYBLEND: {
          if ("layout/vba_activity_blend_0".equals(tag)) {
            return new VbaActivityBlendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_blend is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYCOVER: {
          if ("layout/vba_activity_cover_0".equals(tag)) {
            return new VbaActivityCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYCROPPING: {
          if ("layout/vba_activity_cropping_0".equals(tag)) {
            return new VbaActivityCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYEFFECTS: {
          if ("layout/vba_activity_effects_0".equals(tag)) {
            return new VbaActivityEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYFADEIN: {
          if ("layout/vba_activity_fade_in_0".equals(tag)) {
            return new VbaActivityFadeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_fade_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYRECORD: {
          // Since equals is exact, the tag "layout/vba_activity_record_0" never matches the
          // recorder case below, nor the recorder tag this one.
          if ("layout/vba_activity_record_0".equals(tag)) {
            return new VbaActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYRECORDER: {
          if ("layout/vba_activity_recorder_0".equals(tag)) {
            return new VbaActivityRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYSONG: {
          if ("layout/vba_activity_song_0".equals(tag)) {
            return new VbaActivitySongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_song is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYSONGLRC: {
          // Likewise vba_activity_song_lrc has its own tag, which the song case above would
          // reject.
          if ("layout/vba_activity_song_lrc_0".equals(tag)) {
            return new VbaActivitySongLrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_song_lrc is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYSPLICING: {
          if ("layout/vba_activity_splicing_0".equals(tag)) {
            return new VbaActivitySplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYSTEREO: {
          if ("layout/vba_activity_stereo_0".equals(tag)) {
            return new VbaActivityStereoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_stereo is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYTRANSFORMATION: {
          if ("layout/vba_activity_transformation_0".equals(tag)) {
            return new VbaActivityTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_transformation is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYVARIABLESPEED: {
          if ("layout/vba_activity_variable_speed_0".equals(tag)) {
            return new VbaActivityVariableSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_variable_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYVOLUMEADJUST: {
          if ("layout/vba_activity_volume_adjust_0".equals(tag)) {
            return new VbaActivityVolumeAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_volume_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_VBADIALOGAUDIOEDIT: {
          // First of the dialog layouts; they are checked the same way as the activity layouts.
          if ("layout/vba_dialog_audio_edit_0".equals(tag)) {
            return new VbaDialogAudioEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_dialog_audio_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VBADIALOGAUDIOMORE: {
          if ("layout/vba_dialog_audio_more_0".equals(tag)) {
            return new VbaDialogAudioMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_dialog_audio_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VBADIALOGAUDIOPATH: {
          if ("layout/vba_dialog_audio_path_0".equals(tag)) {
            return new VbaDialogAudioPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_dialog_audio_path is invalid. Received: " + tag);
        }
        case  LAYOUT_VBADIALOGAUDIORENAME: {
          if ("layout/vba_dialog_audio_rename_0".equals(tag)) {
            return new VbaDialogAudioRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_dialog_audio_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_VBADIALOGWAVELOADING: {
          if ("layout/vba_dialog_wave_loading_0".equals(tag)) {
            return new VbaDialogWaveLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_dialog_wave_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRAAUDIO: {
          // vba_fra_audio and vba_fra_video below are matched only by their own tags.
          if ("layout/vba_fra_audio_0".equals(tag)) {
            return new VbaFraAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fra_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRABASIC: {
          if ("layout/vba_fra_basic_0".equals(tag)) {
            return new VbaFraBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fra_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRALISTAUDIO: {
          // vba_fra_list_audio and vba_fra_list_audio_record share a prefix, yet each case accepts
          // only its own tag.
          if ("layout/vba_fra_list_audio_0".equals(tag)) {
            return new VbaFraListAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fra_list_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRALISTAUDIORECORD: {
          if ("layout/vba_fra_list_audio_record_0".equals(tag)) {
            return new VbaFraListAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fra_list_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRALISTSONG: {
          if ("layout/vba_fra_list_song_0".equals(tag)) {
            return new VbaFraListSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fra_list_song is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRAQUALITY: {
          if ("layout/vba_fra_quality_0".equals(tag)) {
            return new VbaFraQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fra_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRAVIDEO: {
          if ("layout/vba_fra_video_0".equals(tag)) {
            return new VbaFraVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fra_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAFRAGMENTEFFECT: {
          // vba_fragment_effect spells the word out, unlike the vba_fra_ names above, and its tag
          // is "layout/vba_fragment_effect_0".
          if ("layout/vba_fragment_effect_0".equals(tag)) {
            return new VbaFragmentEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_fragment_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALAYOUTAUDIOEXPORT: {
          if ("layout/vba_layout_audio_export_0".equals(tag)) {
            return new VbaLayoutAudioExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_layout_audio_export is invalid. Received: " + tag);
        }
        case  LAYOUT_VBALAYOUTAUDIOPLAYER: {
          if ("layout/vba_layout_audio_player_0".equals(tag)) {
            return new VbaLayoutAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_layout_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAPOPSETTINGEFFECTS: {
          // As with song and song_lrc, vba_pop_setting_effects and
          // vba_pop_setting_effects_fragment each accept only their own tag.
          if ("layout/vba_pop_setting_effects_0".equals(tag)) {
            return new VbaPopSettingEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_pop_setting_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAPOPSETTINGEFFECTSFRAGMENT: {
          if ("layout/vba_pop_setting_effects_fragment_0".equals(tag)) {
            return new VbaPopSettingEffectsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_pop_setting_effects_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOAUDIO: {
          // The vbv_ layouts are handled in the same switch as the vba_ ones; the prefix is simply
          // part of the name.
          if ("layout/vbv_activity_to_audio_0".equals(tag)) {
            return new VbvActivityToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
          // Last case; a local id outside 1 to 40 cannot come from the table, so the switch needs
          // no default.
          if ("layout/vbv_activity_video_show_0".equals(tag)) {
            return new VbvActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id not in the table, since every case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts this mapper knows; none of the
    // forty has a case here, so every call that passes the tag check still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The length check above guarantees views[0] exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout with an untagged first view throws.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value used for no layout.
    if (tag == null) {
      return 0;
    }
    // Exact string lookup: "layout/vba_fra_basic_0" gives R.layout.vba_fra_basic; any other
    // string, including one without the _0, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back from HashMap.get as null, so it is turned into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup come back as null, which is passed on unchanged: 4 gives
    // "onClickListener", 0 gives "_all", 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts from the androidx base adapters library are left to that library's own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Two entries, the ids 0 and 4 below; ids in between are absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "onClickListener");
    }
  }

  /**
   * Also filled lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Forty entries, one per layout; each key is the exact tag string the switch in getDataBinder
     * compares against, so the two must be changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // This tag maps back to the same resource that local id 1 stands for in the table above.
      sKeys.put("layout/vba_activity_audio_edit_0", com.sollevik.edit.R.layout.vba_activity_audio_edit);
      sKeys.put("layout/vba_activity_audio_extract2_0", com.sollevik.edit.R.layout.vba_activity_audio_extract2);
      sKeys.put("layout/vba_activity_audio_list_0", com.sollevik.edit.R.layout.vba_activity_audio_list);
      sKeys.put("layout/vba_activity_audio_noise_0", com.sollevik.edit.R.layout.vba_activity_audio_noise);
      sKeys.put("layout/vba_activity_audio_show_0", com.sollevik.edit.R.layout.vba_activity_audio_show);
      sKeys.put("layout/vba_activity_audio_to_text_0", com.sollevik.edit.R.layout.vba_activity_audio_to_text);
      sKeys.put("layout/vba_activity_blank_0", com.sollevik.edit.R.layout.vba_activity_blank);
      sKeys.put("layout/vba_activity_blend_0", com.sollevik.edit.R.layout.vba_activity_blend);
      sKeys.put("layout/vba_activity_cover_0", com.sollevik.edit.R.layout.vba_activity_cover);
      sKeys.put("layout/vba_activity_cropping_0", com.sollevik.edit.R.layout.vba_activity_cropping);
      sKeys.put("layout/vba_activity_effects_0", com.sollevik.edit.R.layout.vba_activity_effects);
      sKeys.put("layout/vba_activity_fade_in_0", com.sollevik.edit.R.layout.vba_activity_fade_in);
      sKeys.put("layout/vba_activity_record_0", com.sollevik.edit.R.layout.vba_activity_record);
      sKeys.put("layout/vba_activity_recorder_0", com.sollevik.edit.R.layout.vba_activity_recorder);
      sKeys.put("layout/vba_activity_song_0", com.sollevik.edit.R.layout.vba_activity_song);
      // Both song and song_lrc keys are listed; the HashMap matches whole strings, so neither
      // shadows the other.
      sKeys.put("layout/vba_activity_song_lrc_0", com.sollevik.edit.R.layout.vba_activity_song_lrc);
      sKeys.put("layout/vba_activity_splicing_0", com.sollevik.edit.R.layout.vba_activity_splicing);
      sKeys.put("layout/vba_activity_stereo_0", com.sollevik.edit.R.layout.vba_activity_stereo);
      sKeys.put("layout/vba_activity_transformation_0", com.sollevik.edit.R.layout.vba_activity_transformation);
      sKeys.put("layout/vba_activity_variable_speed_0", com.sollevik.edit.R.layout.vba_activity_variable_speed);
      sKeys.put("layout/vba_activity_volume_adjust_0", com.sollevik.edit.R.layout.vba_activity_volume_adjust);
      sKeys.put("layout/vba_dialog_audio_edit_0", com.sollevik.edit.R.layout.vba_dialog_audio_edit);
      sKeys.put("layout/vba_dialog_audio_more_0", com.sollevik.edit.R.layout.vba_dialog_audio_more);
      sKeys.put("layout/vba_dialog_audio_path_0", com.sollevik.edit.R.layout.vba_dialog_audio_path);
      sKeys.put("layout/vba_dialog_audio_rename_0", com.sollevik.edit.R.layout.vba_dialog_audio_rename);
      sKeys.put("layout/vba_dialog_wave_loading_0", com.sollevik.edit.R.layout.vba_dialog_wave_loading);
      sKeys.put("layout/vba_fra_audio_0", com.sollevik.edit.R.layout.vba_fra_audio);
      sKeys.put("layout/vba_fra_basic_0", com.sollevik.edit.R.layout.vba_fra_basic);
      sKeys.put("layout/vba_fra_list_audio_0", com.sollevik.edit.R.layout.vba_fra_list_audio);
      sKeys.put("layout/vba_fra_list_audio_record_0", com.sollevik.edit.R.layout.vba_fra_list_audio_record);
      sKeys.put("layout/vba_fra_list_song_0", com.sollevik.edit.R.layout.vba_fra_list_song);
      sKeys.put("layout/vba_fra_quality_0", com.sollevik.edit.R.layout.vba_fra_quality);
      sKeys.put("layout/vba_fra_video_0", com.sollevik.edit.R.layout.vba_fra_video);
      sKeys.put("layout/vba_fragment_effect_0", com.sollevik.edit.R.layout.vba_fragment_effect);
      sKeys.put("layout/vba_layout_audio_export_0", com.sollevik.edit.R.layout.vba_layout_audio_export);
      sKeys.put("layout/vba_layout_audio_player_0", com.sollevik.edit.R.layout.vba_layout_audio_player);
      sKeys.put("layout/vba_pop_setting_effects_0", com.sollevik.edit.R.layout.vba_pop_setting_effects);
      sKeys.put("layout/vba_pop_setting_effects_fragment_0", com.sollevik.edit.R.layout.vba_pop_setting_effects_fragment);
      sKeys.put("layout/vbv_activity_to_audio_0", com.sollevik.edit.R.layout.vbv_activity_to_audio);
      // Last entry; a layout left out here could still be bound by resource id, but getLayoutId
      // would return 0 for its tag.
      sKeys.put("layout/vbv_activity_video_show_0", com.sollevik.edit.R.layout.vbv_activity_video_show);
    }
  }
}

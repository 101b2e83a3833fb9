/*
 * Lists bundled sound effects parsed from three JSON assets, marks which are already downloaded,
 * and lets AudioListActivity download or select them. showList reads and parses the assets with
 * Gson on an IO thread and joins them into one list. For each entry it looks up a download record
 * by audio URL, sets savePath to the stored path if that file exists or "" otherwise, and fills
 * time from duration. The download button hands the URL, name and position to the activity's
 * downMusic. setDownload records a saved file and updates its row. A row is passed on for playback
 * only after its downloaded file is confirmed to exist.
 */
package com.sollevik.edit.ui.mime.audioList;

import app.core.MusicDownDao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.databinding.VbaFraListAudioBinding;
import com.sollevik.edit.entitys.MusicDbEntity;
import com.sollevik.edit.entitys.MusicDownEntity;
import com.sollevik.edit.ui.adapter.MusicDownloadAdapder;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SoundEffectFragment extends BaseFragment<VbaFraListAudioBinding, BasePresenter> implements BaseAdapterOnClick {

    private MusicDownDao dao;
    private MusicDownloadAdapder adapter;
    /**
     * Shared with the adapter; positions from adapter callbacks index straight into it in the
     * click handler and in setDownload.
     */
    private List<MusicDbEntity> list;

    public static SoundEffectFragment newInstance() {
        SoundEffectFragment newFra = new SoundEffectFragment();

        return newFra;
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MusicDbEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MusicDbEntity path) {
                // Looks up the download record by the entry's audio URL; no record means the
                // effect has not been downloaded yet.
                MusicDownEntity entity = dao.findByUrl(path.getAudio_url());
                if (entity == null) {
                    ToastUtils.showShort(getString(R.string.vba_toast_02));
                    return;
                }
                // If a record exists but its file is gone, the record is deleted and savePath is
                // cleared, so the row shows as not downloaded again.
                if (!FileUtils.isPathExist(entity.getSavePath())) {
                    ToastUtils.showShort(getString(R.string.vba_toast_01));
                    dao.delete(entity);
                    list.get(position).setSavePath("");
                    adapter.notifyDataSetChanged();
                    return;
                }
                ((AudioListActivity) mContext).setPath(entity.getSavePath(), true, entity.getName());

                adapter.setSe(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initView() {

        dao = DatabaseManager.getInstance(mContext).getMusicDownDao();
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1,
                SizeUtils.dp2px(14), false));
        // This fragment is passed as the adapter's button-click handler, so the download button
        // reaches baseOnClick.
        adapter = new MusicDownloadAdapder(mContext, list, R.layout.vba_item_down, this);
        binding.recycler.setAdapter(adapter);
        showList();

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_list_audio;
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<MusicDbEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MusicDbEntity>> emitter) throws Exception {

                        // This local list shadows the field until the subscriber merges it.
                        List<MusicDbEntity> list = new ArrayList<>();
                        Gson gson = new Gson();

                        // The three assets are parsed the same way. A null list from fromJson
                        // would make addAll throw, and the error callback then only logs and
                        // closes the dialog.
                        String yingshiData = VTBVbaStringUtils.getJson("yingshi_yixiao_data.json", mContext);
                        String youxiData = VTBVbaStringUtils.getJson("youxi_yixiao_data.json", mContext);
                        String donghuaData = VTBVbaStringUtils.getJson("donghua_yixiao_data.json", mContext);

                        Type type1 = new TypeToken<List<MusicDbEntity>>() {
                        }.getType();

                        List<MusicDbEntity> list1 = gson.fromJson(yingshiData, type1);
                        List<MusicDbEntity> list2 = gson.fromJson(youxiData, type1);
                        List<MusicDbEntity> list3 = gson.fromJson(donghuaData, type1);

                        // The concatenation order fixes the row order, which is the position later
                        // passed to setDownload.
                        list.addAll(list1);
                        list.addAll(list2);
                        list.addAll(list3);

                        for (int i = 0;
                             i < list.size();
                             i++) {
                            MusicDownEntity entity = dao.findByUrl(list.get(i).getAudio_url());
                            // An entry counts as downloaded only if it has a record and its saved
                            // file still exists.
                            if (entity != null && FileUtils.isPathExist(entity.getSavePath())) {

                                list.get(i).setSavePath(entity.getSavePath());
                            } else {

                                list.get(i).setSavePath("");
                            }
                            // time is duration scaled by 1000, so a duration of 3 gives a time of
                            // 3000.
                            list.get(i).setTime(list.get(i).getDuration() * 1000);
                        }


                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())//工作在新线程
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new Consumer<List<MusicDbEntity>>() {
                    @Override
                    public void accept(List<MusicDbEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Appends the parsed entries to the field list and gives that list to the
                        // adapter.
                        SoundEffectFragment.this.list.addAll(list);
                        adapter.addAllAndClear(SoundEffectFragment.this.list);
                        binding.tvWarn.setVisibility(SoundEffectFragment.this.list.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                        VtbLogUtil.e("----------------------", throwable.getMessage());
                    }
                });


    }

    /**
     * Records a finished download for the entry at index i, which must be a valid position in
     * list. The database row is written before savePath is set, so a later tap finds it through
     * findByUrl.
     */
    public void setDownload(String path, int i) {
        MusicDownEntity entity = new MusicDownEntity();
        entity.setDownUrl(list.get(i).getAudio_url());
        entity.setSavePath(path);
        entity.setName(list.get(i).getChaper());
        entity.setTime(list.get(i).getTime());

        dao.insert(entity);
        list.get(i).setSavePath(path);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void baseOnClick(View baseView, int position, Object o) {
        // Only the download button is handled; the clicked object is assumed to be a
        // MusicDbEntity.
        if (baseView.getId() == R.id.iv_down) {
            ((AudioListActivity) mContext).downMusic(((MusicDbEntity) o).getAudio_url(), ((MusicDbEntity) o).getChaper(), position);
        }

    }
}

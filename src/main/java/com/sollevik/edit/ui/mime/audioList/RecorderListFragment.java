/*
 * Shows recordings or tool outputs stored in the record database, chosen by a key passed in the
 * fragment's arguments, and lets the user play, select, rename or delete them. newInstance stores
 * the key, and onSetLayoutId reads it into the key field. showList queries the DAO by that key on
 * an IO thread, drops entries whose file no longer exists, and replaces the list on the main
 * thread. Loading happens on every onResume, on pull-to-refresh and through refresh(). The more
 * button stores the row's entity and position and opens AudioMoreDialog with this fragment as
 * listener; onReanem and onDelete then act on that stored pair.
 */
package com.sollevik.edit.ui.mime.audioList;

import app.core.AudioMoreDialog;
import app.core.RecordDao;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.core.AudioEditDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.databinding.VbaFraListAudioRecordBinding;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.adapter.AudioListTwoAdapder;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecorderListFragment extends BaseFragment<VbaFraListAudioRecordBinding, BasePresenter> implements AudioMoreDialog.Listener {

    private RecordDao dao;
    private AudioListTwoAdapder adapter;
    private List<RecordEntity> list;
    /**
     * Set by showMoreDialog; the rename and delete callbacks act on it.
     */
    private RecordEntity currentEntity;
    /**
     * The adapter position of the row whose more dialog is open; it stays -1 until one has been
     * opened.
     */
    private int currentPosition = -1;
    /**
     * Read from the arguments in onSetLayoutId, which calls getString on getArguments without a
     * null check, so the fragment has to be created through newInstance.
     */
    private String key;

    public static RecorderListFragment newInstance(String type) {
        RecorderListFragment fra = new RecorderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", type);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<RecordEntity>() {
            @Override
            public void onItemClick(View itemView, int position, RecordEntity path) {
                // Inside AudioListActivity a tap selects the file; under any other host it opens a
                // preview instead.
                if (getActivity() instanceof AudioListActivity) {
                    ((AudioListActivity) mContext).setPath(path.getPath(), true);
                } else {
                    AudioShowActivity.start(requireContext(), path.getPath(), true);
                }
                adapter.setSe(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<RecordEntity>() {
            @Override
            public void onButtonClick(View view, int position, RecordEntity path) {
                // The select button updates the host's path only in AudioListActivity, but the
                // highlight moves under any host.
                if (view.getId() == R.id.iv_se) {
                    if (getActivity() instanceof AudioListActivity) {
                        ((AudioListActivity) mContext).setPath(path.getPath(), true);
                    }
                    adapter.setSe(position);
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_more) {
                    // The position is stored before the dialog opens, so the dialog callbacks know
                    // which row to update or remove.
                    currentPosition = position;
                    showMoreDialog(path.getPath(), path);
                } else if (view.getId() == R.id.iv_edit) {
                    showEditDialog(path.getPath(), path);
                } else if (view.getId() == R.id.iv_image) {
                    AudioShowActivity.start(requireContext(), path.getPath(), true);
                }
            }
        });

    }

    @Override
    public void initView() {
        // The effect flag passed to the adapter is 0 when hosted by RecorderActivity and 1
        // otherwise.
        int isShowEffect = 1;
        if (getActivity() instanceof RecorderActivity) {
            isShowEffect = 0;
        }
        dao = DatabaseManager.getInstance(mContext).getRecordDao();
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1,
                SizeUtils.dp2px(14), false));
        adapter = new AudioListTwoAdapder(mContext, list, R.layout.vba_item_audio2, isShowEffect);
        binding.recycler.setAdapter(adapter);
        // No initial load here; onResume calls showList.
        initRefreshView();
    }

    private void initRefreshView() {
        // Only pull-to-refresh is used, and each refresh reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showList();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        Bundle bundle = getArguments();
        // The key is captured here, before initView and before any showList call uses it.
        key = bundle.getString("key");
        return R.layout.vba_fra_list_audio_record;
    }

    private void showEditDialog(String path, RecordEntity entity) {
        // The entity argument is not used; the dialog gets only the path.
        AudioEditDialog audioEditDialog = new AudioEditDialog(requireContext(), path);
        audioEditDialog.show();
    }


    public void refresh() {
        // Logs which key this instance is reloading, since several instances can exist with
        // different keys.
        Log.d(getClass().getSimpleName(), "refresh: " + key);
        showList();
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<RecordEntity>> emitter) throws Exception {
                        List<RecordEntity> datas;
                        // "type_audio" uses a separate DAO query; "type_establish" lists the results
                        // of every tool (their types start "type_"); other keys go through queryByType.
                        if (TextUtils.equals("type_audio", key)) {
                            datas = dao.queryAudioByType(key);
                        } else {
                            datas = "type_establish".equals(key) ? dao.queryAudioByType("type_") : dao.queryByType(key);
                        }

                        // Entries whose file is missing are left out of the display, but their
                        // database rows are kept.
                        List<RecordEntity> recordEntities = new ArrayList<>();
                        for (int i = 0;
                             i < datas.size();
                             i++) {
                            if (FileUtils.isPathExist(datas.get(i).getPath())) {
                                recordEntities.add(datas.get(i));
                            }
                        }
                        emitter.onNext(recordEntities);
                    }
                }).subscribeOn(Schedulers.io())//工作在新线程
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new Consumer<List<RecordEntity>>() {
                    @Override
                    public void accept(List<RecordEntity> datas) throws Exception {
                        hideLoadingDialog();
                        // Stops the refresh spinner; this is harmless when the load came from
                        // onResume.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Clearing before adding keeps repeated loads from onResume and refresh
                        // from duplicating rows.
                        list.clear();
                        list.addAll(datas);

                        adapter.addAllAndClear(list);
                        binding.tvWarn.setVisibility(list.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });

    }

    private void showMoreDialog(String path, RecordEntity entity) {
        // Stores the entity so onReanem and onDelete can change it after the dialog reports back.
        currentEntity = entity;
        AudioMoreDialog audioMoreDialog = new AudioMoreDialog(requireContext(), path, this);
        audioMoreDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    public void onVideoClick(View v, String path, String name) {
    }

    @Override
    public void onReanem(String oldPath, String path) {
        // After a rename, the stored entity takes the new path and file name, is written back to
        // the database, the new path is passed to the gallery update, and the row at
        // currentPosition is replaced.
        currentEntity.setPath(path);
        currentEntity.setName(new File(path).getName());
        dao.update(currentEntity);
        VTBVbaStringUtils.updateGallery(requireContext(), path);
        adapter.updateItem(currentPosition, currentEntity);
    }

    @Override
    public void onDelete(String path) {
        // Removes the stored entity from the database and its row from the adapter, both by the
        // pair saved when the dialog opened.
        dao.delete(currentEntity);
        adapter.deleteItem(currentPosition);
    }
}

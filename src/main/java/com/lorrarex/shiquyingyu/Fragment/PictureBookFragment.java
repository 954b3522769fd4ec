/*
 * Loading runs as two chained requests. loadArticleType fills typeList and, on success, calls
 * loadPictureBook for the selected row. That answer goes through showBooks into bookList. Both
 * lists are created once and handed to the adapters in onCreateView; after that they are cleared
 * and refilled in place, each time followed by notifyDataSetChanged. selectedType links the left
 * list's highlight to the type sent in the book request, and answers that arrive after the
 * fragment is destroyed are dropped.
 */
package com.lorrarex.shiquyingyu.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.httpframe.httpapi.API;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.PictureBookLeftAdapter;
import com.lorrarex.shiquyingyu.adapter.PictureBookRightAdapter;
import com.lorrarex.shiquyingyu.base.BaseFragment;
import com.lorrarex.shiquyingyu.bean.ArticleType;
import com.lorrarex.shiquyingyu.bean.PictureBook;
import com.lorrarex.shiquyingyu.bean.PictureListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 绘本库 (tab 2): the article types on the left, the picture books of the selected type on the
 * right. A tap on a book goes through PictureBookRightAdapter.setSelectedId, which holds the lock
 * and course checks.
 */
public class PictureBookFragment extends BaseFragment {

    private ListView lvType;
    private ListView lvPictureBook;
    private TextView tvEmpty;

    /**
     * Both lists are final and are only cleared and refilled, never replaced by new list objects.
     */
    private final ArrayList<ArticleType> typeList = new ArrayList<>();
    private final List<PictureListBean> bookList = new ArrayList<>();
    private PictureBookLeftAdapter leftAdapter;
    private PictureBookRightAdapter rightAdapter;
    /**
     * Row position of the selected type in typeList.
     */
    private int selectedType = 0;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_picture_book, null);
        lvType = view.findViewById(R.id.lv_type);
        lvPictureBook = view.findViewById(R.id.lv_picture_book);
        tvEmpty = view.findViewById(R.id.tv_empty);

        leftAdapter = new PictureBookLeftAdapter(typeList, getLayoutInflater());
        rightAdapter = new PictureBookRightAdapter(bookList, getActivity());
        lvType.setAdapter(leftAdapter);
        lvPictureBook.setAdapter(rightAdapter);

        lvType.setOnItemClickListener((parent, itemView, position, id) -> {
            // A tap on the type that is already selected returns early, so the same book request
            // is not sent again.
            if (position == selectedType) {
                return;
            }
            selectedType = position;
            leftAdapter.setSelectedId(position);
            leftAdapter.notifyDataSetChanged();
            loadPictureBook();
        });
        lvPictureBook.setOnItemClickListener((parent, itemView, position, id) ->
                rightAdapter.setSelectedId(position));
        return view;
    }

    @Override
    public void loadData() {
        loadArticleType();
    }

    private void loadArticleType() {
        ApiService.getInstance(getContext())
                .getUid(API.PictureBook.GET_ARTICLE_TYPE, new HashMap<>())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The callback can arrive after the fragment is gone, and then it must not
                        // touch the views or the lists.
                        if (isDestroyed()) {
                            return;
                        }
                        HttpResult result = new HttpResult(response.body());
                        if (!result.isSuccess()) {
                            YUtils.showToast(result.getMsg());
                            return;
                        }
                        // A missing result string leaves typeList empty. loadPictureBook then
                        // shows the empty view without sending a request.
                        List<ArticleType> types = result.getResultStr() == null ? null
                                : JSON.parseArray(result.getResultStr(), ArticleType.class);
                        typeList.clear();
                        if (types != null) {
                            typeList.addAll(types);
                        }
                        // Keeps selectedType a valid row when the list shrinks. With 3 types and
                        // selectedType 4, it goes back to 0. With 0 types it is also 0, and
                        // loadPictureBook never indexes it because it checks for an empty list
                        // first.
                        if (selectedType >= typeList.size()) {
                            selectedType = 0;
                        }
                        leftAdapter.setSelectedId(selectedType);
                        leftAdapter.notifyDataSetChanged();
                        loadPictureBook();
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // A failed type request only shows a toast; the lists and adapters keep
                        // what they had.
                        YUtils.showToast(t);
                    }
                });
    }

    private void loadPictureBook() {
        if (typeList.isEmpty()) {
            showBooks(null);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", typeList.get(selectedType).getType() + "");
        // The row is copied so the callback can compare it with selectedType when the answer
        // arrives. If row 1 and then row 2 are tapped quickly, the row-1 answer fails that test
        // and is dropped.
        final int requestedType = selectedType;
        ApiService.getInstance(getContext())
                .getUid(API.PictureBook.GET_PICTURE_BOOK, params)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // A late answer for a type that is no longer selected is dropped.
                        if (isDestroyed() || requestedType != selectedType) {
                            return;
                        }
                        HttpResult result = new HttpResult(response.body());
                        // A failed answer or missing data clears the right list instead of leaving
                        // the previous type's books on screen.
                        if (result.isSuccess() && result.getDataStr() != null) {
                            showBooks(JSON.parseObject(result.getDataStr(), PictureBook.class));
                        } else {
                            YUtils.showToast(result.getMsg());
                            showBooks(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        YUtils.showToast(t);
                        // The toast is always shown, but the list is cleared only while this
                        // request is still the current one.
                        if (!isDestroyed() && requestedType == selectedType) {
                            showBooks(null);
                        }
                    }
                });
    }

    /**
     * The groups are shown one after the other (no new words, 1 to 10, more than 10, then by
     * stars); a missing group is skipped and a book listed in two groups is shown once.
     */
    private void showBooks(PictureBook pictureBook) {
        bookList.clear();
        if (pictureBook != null) {
            // Holds the ids added so far. HashSet.add returns false for an id already seen, so a
            // book keeps its place in the first group that lists it. For example, id 7 in both the
            // zero group and the one-star group appears once, at its zero-group position.
            Set<Integer> shown = new HashSet<>();
            List<List<PictureListBean>> groups = new ArrayList<>();
            groups.add(pictureBook.getZeroList());
            groups.add(pictureBook.getOneToTenList());
            groups.add(pictureBook.getTenList());
            groups.add(pictureBook.getOneStarList());
            groups.add(pictureBook.getTwoStarList());
            groups.add(pictureBook.getThreeStarList());
            for (List<PictureListBean> group : groups) {
                if (group == null) {
                    continue;
                }
                for (PictureListBean book : group) {
                    if (shown.add(book.getId())) {
                        bookList.add(book);
                    }
                }
            }
        }
        rightAdapter.notifyDataSetChanged();
        // The empty view follows bookList after every refill, including the null case.
        tvEmpty.setVisibility(bookList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

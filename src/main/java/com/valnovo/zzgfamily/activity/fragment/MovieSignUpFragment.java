/*
 * loadData starts three independent requests: the user's personal info, the business division
 * names for the HR_USER_MOVIES AFFAIRS_NAME column, and the current page of films. None waits for
 * another, so the division list may still be empty when a dialog opens. The film request reports
 * to MovieListCallback, and showMovies applies a page to the list, with page and pageSize deciding
 * whether it replaces or appends. Each film tap rebuilds the dialog and repoints currentMovie and
 * the view fields at it. The helper listener classes reach these package-private fields, and
 * submitSignUp reads them to build the sign-up.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.MovieAdapter;
import com.valnovo.zzgfamily.adapter.OnMovieClickListener;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.MovieInfo;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserMovies;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The films open for sign-up, a page at a time. Tapping a film's sign-up button opens a dialog to
 * pick the date, the business division and the number of tickets, and submits the sign-up.
 */
public class MovieSignUpFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnMovieClickListener {

    SwipeRefreshLayout mSwipeLayout;
    RecyclerView mRecyclerView;
    MovieAdapter adapter;
    View footerView;
    /**
     * The 1-based page of the next film request. Refresh resets it to 1, and load more recomputes
     * it from the shown rows.
     */
    int page = 1;
    /**
     * Rows per request. It is also the size below which showMovies stops loading more.
     */
    int pageSize = 10;
    int loadedCount;
    Employee employee;

    Dialog signUpDialog;
    ImageView loadingIcon;
    TextView movieDateText;
    TextView affairsText;
    TextView ticketCountText;
    TextView submitButton;
    int ticketCount;
    CustomerDaterPickerDialog datePickerDialog;
    private MovieInfo currentMovie;
    /**
     * Division names from the column description request. They are cleared and refilled on each
     * success, and left as they are when the response has no "types".
     */
    private final List<String> affairsNames = new ArrayList<>();

    /**
     * "1" when the chosen date (yyyy-M-d) is not after the last showing day, else "0"; a film
     * without an end date takes any date.
     */
    static String compareDate(String chosenDate, Date endDate) {
        if (endDate == null) {
            return "1";
        }
        try {
            Date chosen = new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(chosenDate);
            // Formatting the end date and parsing it back drops its time of day, so the whole last
            // day still counts. A last showing at 18:00 on day D becomes midnight of D. A chosen D
            // also parses to midnight and is not after it, giving "1", while D plus one gives "0".
            Date lastDay = new SimpleDateFormat("yyyy-M-d", Locale.CHINA)
                    .parse(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(endDate));
            return chosen.after(lastDay) ? "0" : "1";
        } catch (ParseException e) {
            // A chosen text that does not parse is refused.
            return "0";
        }
    }

    /** Page 1 replaces the list, later pages append; a short page ends loading more. */
    static void showMovies(MovieSignUpFragment fragment, List<MovieInfo> list) {
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
        } else {
            // The second argument keeps load more enabled for now; the size check below may turn
            // it off.
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        if (fragment.mSwipeLayout != null) {
            fragment.mSwipeLayout.setRefreshing(false);
        }
        // With pageSize 10, a page of 7 rows ends loading more. A full page of 10 leaves it on, so
        // one more request follows, and that one stops it only if it comes back short. The list
        // must not be null.
        if (list.size() < fragment.pageSize) {
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
        }
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one. MovieCountUpdater runs after the current message, once the adapter holds the new
        // rows.
        new Handler().post(new MovieCountUpdater(fragment));
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("电影报名");
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contributi_news, container, false);
    }

    @Override
    protected final void initViews() {
        mSwipeLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swipe_layout);
        mRecyclerView = (RecyclerView) getContentView().findViewById(R.id.contri_rec);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MovieAdapter(new ArrayList<MovieInfo>());
        adapter.setListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(pageSize, true);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setText(getString(R.string.no_data));
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryPersonalInfo.getValue()).usePost()
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new EmployeeCallback(this)).execute();
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryColumnDesc.getValue()).usePost()
                .addParam("tableName", "HR_USER_MOVIES")
                .addParam("columnName", "AFFAIRS_NAME")
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
                    @Override
                    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
                        // The body is parsed once for the check and again for the conversion. A
                        // failed request or a missing "types" keeps the names loaded earlier.
                        if (success && JSONObject.parseObject(result).getJSONArray("types") != null) {
                            List<TableColumnDesc> types = new GsonBuilder().create().fromJson(
                                    JSONObject.parseObject(result).getJSONArray("types").toJSONString(),
                                    new TableColumnDescListToken().getType());
                            affairsNames.clear();
                            for (TableColumnDesc type : types) {
                                affairsNames.add(type.getValueDesc());
                            }
                        }
                    }
                }).execute();
        // Films are requested last, but all three requests run at once and their callbacks may
        // arrive in any order.
        requestMovies();
    }

    private void requestMovies() {
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryMovieInfoNew.getValue()).useGet()
                .enableErrorAlert()
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new MovieListCallback(this)).execute();
    }

    @Override
    public void onRefresh() {
        // Only page changes here. showMovies replaces the list when it sees page 1, so the old
        // rows stay until the response arrives.
        page = 1;
        requestMovies();
    }

    @Override
    public void onLoadMoreRequested() {
        // Derived from the rows already shown, so a failed request asks for the same page again.
        page = adapter.getData().size() / pageSize + 1;
        // With 20 rows shown, the next request is page 3. With 25 rows it is also page 3, since
        // integer division drops the partial page.
        requestMovies();
    }

    /** The sign-up dialog for one film. */
    @Override
    public void onMovieClick(MovieInfo movie) {
        // Kept for submitSignUp, which runs later from the submit button.
        currentMovie = movie;
        // Each dialog starts at one ticket, whatever the previous film had.
        ticketCount = 1;
        // Every tap inflates a new layout and repoints the view fields at it, so they always
        // belong to the latest dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_movie_sign_up, null);
        loadingIcon = (ImageView) view.findViewById(R.id.movie_loading_icon);
        movieDateText = (TextView) view.findViewById(R.id.movie_sign_date);
        affairsText = (TextView) view.findViewById(R.id.movie_sign_affairs);
        ticketCountText = (TextView) view.findViewById(R.id.movie_ticket_count);
        TextView priceText = (TextView) view.findViewById(R.id.movie_sign_price);
        submitButton = (TextView) view.findViewById(R.id.movie_sign_submit);
        ((TextView) view.findViewById(R.id.movie_sign_name)).setText(movie.getFilmName());
        ticketCountText.setText("" + ticketCount);
        priceText.setText(LoginUserStore.round(movie.getMoviePrice(), 2) + "");
        movieDateText.setText("点击选择观影日期");
        affairsText.setText("點擊選擇事業處");
        // A voucher (type "B") is valid over the whole period, so no date is chosen for it.
        movieDateText.setVisibility("B".equals(movie.getTicketType()) ? View.GONE : View.VISIBLE);
        movieDateText.setOnClickListener(new MovieDateClickListener(this, movie));
        affairsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshotted at tap time. If the names have not arrived yet, the picker has no
                // items.
                final String[] names = affairsNames.toArray(new String[0]);
                new AlertDialog.Builder(getActivity()).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the snapshot, so later changes to affairsNames cannot
                        // shift the chosen name.
                        affairsText.setText(names[which]);
                    }
                }).create().show();
            }
        });
        view.findViewById(R.id.movie_ticket_plus).setOnClickListener(new MovieTicketPlusListener(this, movie, priceText));
        view.findViewById(R.id.movie_ticket_minus).setOnClickListener(new MovieTicketMinusListener(this, movie, priceText));
        submitButton.setOnClickListener(new MovieSignUpSubmitListener(this, movie));
        view.findViewById(R.id.movie_sign_cancel).setOnClickListener(new MovieSignUpCancelListener(this));
        // Kept in a field so the dialog can be reached after this method returns.
        signUpDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        signUpDialog.show();
    }

    /** Sends the sign-up; SignUpSubmitCallback tells the user to pay and shows the records. */
    final void submitSignUp() {
        UserMovies userMovies = new UserMovies();
        userMovies.setMovieInfoId(currentMovie.getMovieInfoId());
        userMovies.setMovieNum(ticketCount);
        userMovies.setAffairsName(affairsText.getText().toString());
        // A hidden date row (a voucher) leaves movieDate unset. A visible row must hold a date
        // written by the picker, because the prompt text does not parse and stops the submit here.
        if (movieDateText.getVisibility() == View.VISIBLE) {
            try {
                userMovies.setMovieDate(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(movieDateText.getText().toString()));
            } catch (ParseException e) {
                Toast.makeText(getActivity(), "請重新選擇觀影日期！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        JSONObject body = new JSONObject();
        // Gson writes dates as yyyy-MM-dd'T'HH:mm:ss, so a chosen day goes out at T00:00:00. The
        // result is parsed again so it nests as an object under "userMovies" rather than as a
        // string.
        body.put("userMovies", JSONObject.parse(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().toJson(userMovies)));
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.insertUserMovieInfo.getValue()).usePost()
                .setJsonData(body.toJSONString())
                .showMaskWithMessage("提交中...")
                .enableErrorAlert()
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new SignUpSubmitCallback(this)).execute();
    }
}

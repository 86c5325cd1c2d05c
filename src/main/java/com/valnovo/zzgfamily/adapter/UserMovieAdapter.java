/*
 * Lists the user's movie ticket orders. Each row shows the cinema and film, dates, remark, order
 * number, status text and price. For unpaid ("1") and expired ("X") orders it shows an action view
 * that deletes the record. Deletion runs as DeleteClickListener, then deleteMovieRecord, which
 * sends an async POST, then DeleteCallback, which updates this adapter.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserMovies;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UserMovieAdapter extends BaseQuickAdapter{

    /**
     * This field is overwritten on every convert, so it holds the action view of the most recently
     * bound row. The delete flow disables and re-enables that view.
     */
    TextView actionView;

    public UserMovieAdapter(List data) {
        super(R.layout.usermovie_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        UserMovies userMovies=(UserMovies)item;
        String formNo=userMovies.getFormNo();
        Date movieDate=userMovies.getMovieDate();
        // Dates are shown in yyyy-MM-dd form.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        LinearLayout remarkLayout=helper.getView(R.id.result_remark);
        TextView remarkTextView= helper.getView(R.id.movie_remark);
        TextView movieDateView= helper.getView(R.id.movie_date);
        TextView statusView= helper.getView(R.id.movie_status);
        actionView= helper.getView(R.id.movie_action);
        String status=userMovies.getStatus();
        // When movieInfo is null, the names, dates, remark, status and price are not set. Only the
        // status colour and the action view are updated.
        if(userMovies.getMovieInfo()!=null) {
            Date movieStartDate=userMovies.getMovieInfo().getMovieStartDate();
            Date movieEndDate=userMovies.getMovieInfo().getMovieEndDate();
            String movieLength=userMovies.getMovieInfo().getMovieLength();
            String dimensionName=userMovies.getMovieInfo().getDimensionName();
            float moviePrice=userMovies.getMovieInfo().getMoviePrice();
            String remark=userMovies.getMovieInfo().getRemark(); //备注
            String cinemaName=userMovies.getMovieInfo().getCinemaName();
            String filmName=userMovies.getMovieInfo().getFilmName();
            String  ticketType=userMovies.getMovieInfo().getTicketType();
            int movieNum=userMovies.getMovieNum();

            // The total is the ticket count times the unit price. For example, 2 tickets at 35.5
            // give 71.0.
            float totalPrice=movieNum*moviePrice;
            // Type "B" tickets show a start-to-end date range only when both dates exist, and the
            // name has no dimension suffix. Other types show the single movie date and add
            // "[dimension]" when one is set.
            if("B".equals(ticketType)){
                if(movieStartDate!=null&&movieEndDate!=null){
                    movieDateView.setText(sdf.format(movieStartDate)+" 至 "+sdf.format(movieEndDate));
                }
                helper.setText(R.id.record_moviename,
                        (cinemaName!=null?cinemaName:"")+(filmName!=null?("-"+filmName):""));
            }else{
                if(movieDate!=null){
                    movieDateView.setText(sdf.format(movieDate));
                }
                helper.setText(R.id.record_moviename,(cinemaName==null?"":cinemaName)+(filmName!=null?("-"+filmName):"")+(dimensionName!=null?("["+dimensionName+"]"):""));
            }

            // The remark row shows only for a non-empty remark and is hidden otherwise.
            if(remark!=null&&!"".equals(remark)){
                remarkLayout.setVisibility(View.VISIBLE);
                remarkTextView.setText(remark);
            }else{
                remarkLayout.setVisibility(View.GONE);
            }

            if(movieLength!=null&&!"".equals(movieLength)){
                //影片时长
            }

            // A null status shows "暂无". Known codes map to fixed labels, and any other code is
            // shown as it is.
            String sStatus="暂无";

            if(status!=null){
                switch (status){
                    case "1":
                        sStatus="等待付款";
                        break;
                    case "2":
                        sStatus="已付款";
                        break;
                    case "3":
                        sStatus="付款确认";
                        break;
                    case "4": //领取成功
                        sStatus="已取票";
                        break;
                    case "X":
                        sStatus="已过期";
                        break;
                    default:
                        sStatus=status;
                        break;
                }
            }

            helper.setText(R.id.movie_orderNo,formNo!=null?formNo:"");
            helper.setText(R.id.movie_status,sStatus);
            // Both prices are rounded to 2 places through LoginUserStore.round. For example, 2
            // tickets at 35.5 give "71.0元 （35.5元 *2 )", depending on what round returns.
            helper.setText(R.id.movie_price,LoginUserStore.round(totalPrice,2)+"元 "+"（"+ LoginUserStore.round(moviePrice,2)+"元 *"+String.valueOf(movieNum)+" )" );

        }

        // Only unpaid orders ("1") get the dark yellow status colour, and every other status, null
        // included, is blue.
        if("1".equals(status)) {
            statusView.setTextColor(mContext.getResources().getColor(R.color.color_darkyellow));
        }else{
            statusView.setTextColor(mContext.getResources().getColor(R.color.color_blue));

        }

        // The delete action shows only for expired ("X") or unpaid ("1") orders.
        if("X".equals(userMovies.getStatus()) |("1".equals(userMovies.getStatus())) ){
            actionView.setVisibility(View.VISIBLE);

        }else{
            actionView.setVisibility(View.GONE);
        }
        actionView.setOnClickListener(new DeleteClickListener(this,helper,userMovies));

    }

    /**
     * The request posts the record id with the stored token to deleteMovieRecordById. It passes
     * the data index to DeleteCallback, which updates the list when the reply arrives.
     */
    public final void deleteMovieRecord(int position,Long userMovieId) {

        final RequestType postRequest = RequestType.POST;
        String urlString = Urls.deleteMovieRecordById.getValue();
        String token = AppHelper.getToken(mContext);
        Map<String,Object> params = new HashMap();
        params.put("userMovieId",userMovieId);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(postRequest, urlString, params, null, token, new DeleteCallback(this,position));
        HttpJsonAsyncTask.startRequest(mContext, options);
    }

}

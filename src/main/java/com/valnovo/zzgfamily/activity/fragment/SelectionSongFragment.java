/*
 * Runs a song-request form: the user picks up to five employees or departments as targets, gives a
 * play date, a song and a singer, and adds either a typed wish (mode A) or a recorded voice wish
 * (mode B). onCreate sets the defaults and onCreateView binds the views, hands clicks and touches
 * to separate listener classes, prepares a 44.1 kHz mono 16-bit AudioRecord and loads the current
 * user's details with a GET request. Recording writes PCM to a raw file on a background thread,
 * and stopRecording starts an MP3 encoder thread that uploadVoice waits on before it sends the
 * file. submitRequest checks the form through buildRequestSong and posts it as JSON, and resetForm
 * clears it for the next request. Picks come back through onActivityResult with request code 0 and
 * are added to one of the two lists, chosen by targetType.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RequestSong;
import com.valnovo.zzgfamily.bean.RequestSongTarget;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelectionSongFragment extends BaseFragment {

    /**
     * Passed to timerHandler while recording; stopRecording removes it from the handler before it
     * checks recordSeconds.
     */
    Runnable timerTask = new SelectionSongRecordTimer(this);
    RadioButton employeeRadio;
    RadioButton deptRadio;
    /**
     * Targets for target type "1"; each entry is sent by its employee number.
     */
    List<Employee> selectedEmployees;
    /**
     * Targets for target type "2"; these also hold Employee objects, but each entry is sent by its
     * department number.
     */
    List<Employee> selectedDepartments;
    Employee currentEmployee;
    ListViewForScrollView selectedEmployeeList;
    ListView selectedDeptList;
    Button recordButton;
    CustomerDaterPickerDialog datePickerDialog;
    TextView playDateText;
    private EditText telephoneInput;
    private EditText mobilePhoneInput;
    private TextView headerText;
    private EditText singerInput;
    private EditText songNameInput;
    private EditText wishesInput;
    private ImageView typeAIcon;
    private ImageView typeBIcon;
    private ImageView playStopIcon;
    private LinearLayout playVoiceLayout;
    LinearLayout recordPromptLayout;
    LinearLayout recordingLayout;
    LinearLayout playbackLayout;
    private TextView addEmployeeText;
    private TextView addDeptText;
    WebView voiceWebView;
    LinearLayout employeeLayout;
    LinearLayout deptLayout;
    /**
     * "1" sends the employee list and "2" the department list; it decides both which list
     * onActivityResult fills and which one buildRequestSong reads.
     */
    String targetType;
    /**
     * "A" takes the typed wish text and "B" takes voicePath plus the recorded length.
     */
    String wishType;
    /**
     * Cap on each target list, checked for equality in onActivityResult, so with 5 the sixth pick
     * is refused.
     */
    private int maxTargetCount;
    String rawFilePath;
    String mp3FilePath;
    String voicePath;
    /**
     * Sized from getMinBufferSize, which counts bytes, but holds shorts, so it has room for twice
     * that many bytes.
     */
    short[] audioBuffer;
    AudioRecord audioRecorder;
    long recordStartTime;
    /**
     * A take counts as recorded only when this is above zero by the time stopRecording runs.
     */
    int recordSeconds;
    Handler timerHandler;
    MediaPlayer mediaPlayer;
    boolean voiceReady;
    boolean playing;

    private File voiceFile;
    /**
     * The encoder of the last take; uploadVoice waits for it, so the whole MP3 is sent.
     */
    private Thread encodeThread;

    private RequestSong requestSong;

    private String errorMessage;

    // 在背景執行緒中處理錄音檔案
    void startRecordThread(File file) {
        // The writer runs on its own thread so the UI thread is not blocked while samples are read
        // and written to file.
        new Thread(new SelectionSongRecordWriter(this, file)).start();
    }

    /**
     * Builds the dialog only once, starting at 1 January 1970, then on every call moves it to
     * today's date before showing it. The listener keeps the Calendar from the first call.
     */
    void showDatePicker() {
        if (getActivity() != null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (datePickerDialog == null) {
                datePickerDialog = new CustomerDaterPickerDialog(getActivity(),
                        new SelectionSongDatePickerListener(this, calendar), 1970, 0, 1);
            }
            datePickerDialog.getDatePicker().updateDate(year, month, day);
            datePickerDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("溫馨點歌");
        selectedEmployees = new ArrayList<>();
        selectedDepartments = new ArrayList<>();
        currentEmployee = new Employee();
        targetType = "1";
        wishType = "A";
        maxTargetCount = 5;
        voicePath = "";
        voiceReady = false;
        playing = false;
        recordStartTime = 0;
        recordSeconds = 0;
        timerHandler = new Handler();
        // Both files have fixed names in the external storage root, so every take overwrites the
        // one before.
        rawFilePath = Environment.getExternalStorageDirectory() + "/zzgfamily.raw";
        mp3FilePath = Environment.getExternalStorageDirectory() + "/zzgfamily.mp3";
        // The completion listener for this player is attached in onCreateView.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selection_song, container, false);

        employeeRadio = (RadioButton) view.findViewById(R.id.type1RadioButton);
        deptRadio = (RadioButton) view.findViewById(R.id.type2RadioButton);
        employeeLayout = (LinearLayout) view.findViewById(R.id.employeeBlessDiv);
        deptLayout = (LinearLayout) view.findViewById(R.id.deptBlessDiv);
        typeAIcon = (ImageView) view.findViewById(R.id.typeATitle);
        typeBIcon = (ImageView) view.findViewById(R.id.typeBTitle);
        wishesInput = (EditText) view.findViewById(R.id.wishesInput);
        recordButton = (Button) view.findViewById(R.id.recordButton);
        addEmployeeText = (TextView) view.findViewById(R.id.addEmployeeText);
        addDeptText = (TextView) view.findViewById(R.id.addDeptText);
        playDateText = (TextView) view.findViewById(R.id.playDateText);
        telephoneInput = (EditText) view.findViewById(R.id.telephoneInput);
        mobilePhoneInput = (EditText) view.findViewById(R.id.mobilePhoneInput);
        headerText = (TextView) view.findViewById(R.id.songRequestHeader);
        singerInput = (EditText) view.findViewById(R.id.singerInput);
        songNameInput = (EditText) view.findViewById(R.id.songNameInput);
        voiceWebView = (WebView) view.findViewById(R.id.voiceWebView);
        playVoiceLayout = (LinearLayout) view.findViewById(R.id.replayVoice);
        playStopIcon = (ImageView) view.findViewById(R.id.replayIcon);
        playbackLayout = (LinearLayout) view.findViewById(R.id.voiceDiv);
        recordPromptLayout = (LinearLayout) view.findViewById(R.id.startRecordDiv);
        recordingLayout = (LinearLayout) view.findViewById(R.id.recordingDiv);

        selectedEmployeeList = (ListViewForScrollView) view.findViewById(R.id.selectedEmployeeList);
        // Each adapter gets the same list object that onActivityResult and resetForm change in
        // place, so notifyDataSetChanged is enough to refresh the view.
        selectedEmployeeList.setAdapter(new EmployeeListAdapter(this, selectedEmployees));
        selectedDeptList = (ListView) view.findViewById(R.id.selectedDeptList);
        selectedDeptList.setAdapter(new EmployeeListAdapter(this, selectedDepartments));

        addEmployeeText.setOnClickListener(new SelectionSongPersonSearchListener(this));
        addDeptText.setOnClickListener(new SelectionSongPersonSearchButtonListener(this));

        typeAIcon.setOnClickListener(new SelectionSongSwitchToModeBListener(this));

        typeBIcon.setOnClickListener(new SelectionSongSwitchToModeAListener(this));

        // 選擇個人
        employeeRadio.setOnClickListener(new SelectionSongChooseType1Listener(this));

        // 選擇部門
        deptRadio.setOnClickListener(new SelectionSongChooseType2Listener(this));

        //点击播放日期
        playDateText.setOnClickListener(new SelectionSongActionClickListener(this));

        headerText.setOnClickListener(new SelectionSongConfirmClickListener(this));

        //播放区域加载html
        voiceWebView.loadDataWithBaseURL(null, "<html><body>"
                + "<div align = center>"
                + "<IMG src = 'file:///android_asset/voice_stop.png' height = '18' width = '18'/>"
                + "</div>"
                + "</body></html>", "text/html", "UTF-8", null);

        playVoiceLayout.setOnClickListener(new VoicePlayClickListener(this));
        mediaPlayer.setOnCompletionListener(new SelectionSongPlaybackCompletionListener(this));
        recordButton.setOnTouchListener(new SelectionSongRecordTouchListener(this));
        playStopIcon.setOnClickListener(new SelectionSongResetClickListener(this));

        // The same rate, channel and encoding are used for both the buffer size and the recorder;
        // if they differed, the minimum buffer would not fit the recorder.
        int bufSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioBuffer = new short[bufSize];
        audioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize);

        AppHelper.getToken((Context) getActivity());
        String url = Urls.queryEmpInfo.getValue();

        // Loads the signed-in user's details with a masked GET; the response goes to
        // SelectionSongUserInfoCallback.
        new HttpJsonRequestBuilder(getActivity())
                .useGet()
                .setUrl(url)
                .setToken(AppHelper.getToken((Context) getActivity()))
                .showMaskWithMessage("用戶信息加載中")
                .enableErrorAlert()
                .setCallback(new SelectionSongUserInfoCallback(this))
                .execute();

        return view;
    }

    /**
     * Stops capture and the timer first, so recordSeconds cannot change during the length check
     * below.
     */
    public final void stopRecording() {
        audioRecorder.stop();
        timerHandler.removeCallbacks(timerTask);

        if (recordSeconds <= 0) {
            Toast.makeText(getActivity(), "錄音時間太短，請重新錄音！", Toast.LENGTH_SHORT).show();
            // View.setBackground needs API 16, so older devices keep whatever background the
            // button has.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                recordButton.setBackground(getResources().getDrawable(R.drawable.microphone));
            }
        } else {
            // 檔案存在的話，轉換成mp3
            File file = new File(rawFilePath);
            if (file.exists()) {
                // Encoding runs on its own thread, so voicePath and voiceFile below point at the
                // MP3 before it may be finished; uploadVoice waits for the encoder.
                encodeThread = new SelectionSongEncodeThread(this);
                encodeThread.start();
            }

            // These are set to the MP3 path even when no raw file was found.
            voicePath = mp3FilePath;
            voiceFile = new File(mp3FilePath);

            // Switches from the recording layout to the playback layout, where the take can be
            // played back.
            Toast.makeText(getActivity(), "錄音成功，點擊按鈕試聽錄音！", Toast.LENGTH_SHORT).show();
            recordingLayout.setVisibility(View.GONE);
            playbackLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads whatever file voiceFile points at; in mode B it is the MP3 path set when recording
     * stopped, sent once the take's encoding has finished.
     */
    public final void uploadVoice() {
        if (encodeThread != null) {
            try {
                // Blocks the calling thread until encoding ends. encodeThread is never set back to
                // null, so later calls join a thread that has already ended and return at once.
                encodeThread.join();
            } catch (InterruptedException e) {
                // If interrupted, the upload still goes ahead, possibly with an MP3 that is not
                // yet complete.
                e.printStackTrace();
            }
        }
        String token = AppHelper.getToken((Context) getActivity());
        UploadRequest request = new UploadRequest(
                Urls.voiceUpload.getValue(),
                voiceFile,
                token,
                new SelectionSongUploadCallback(this));
        MultiFileUploadTask.start(this.getActivity(), request);
    }

    public final void submitRequest() {
        String url = Urls.submitRequestSong.getValue();
        String token = AppHelper.getToken((Context) getActivity());
        // The pattern fixes how Date fields such as playDate are written into the JSON that is
        // sent.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        // buildRequestSong also sets errorMessage, so the check below has to come after this call.
        requestSong = buildRequestSong();

        if (errorMessage != null && errorMessage != "") {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            JSONObject body = new JSONObject();
            // Serializes with Gson to use the date format, then parses that text with fastjson so
            // it can be nested under the "requestSong" key of the body.
            body.put("requestSong", JSONObject.parse(gson.toJsonTree(requestSong).getAsJsonObject().toString()));

            HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(
                    true,
                    "正在提交點歌申請",
                    true,
                    RequestType.POST,
                    url,
                    null,
                    body,
                    token,
                    new SelectionSongOrderCallback(this)
            );
            // The response goes to SelectionSongOrderCallback.
            HttpJsonAsyncTask.startRequest(this.getActivity(), asyncOptions);
        }
    }

    /**
     * Leaves the phone fields and the chosen target type alone; only the picks, song fields, and
     * recording state are cleared, and the wish goes back to typed (mode A), as the layout shows.
     */
    public final void resetForm() {
        // This clears the "add employee" link's text, not a list.
        addEmployeeText.setText("");

        selectedEmployees.clear();
        ((EmployeeListAdapter) selectedEmployeeList.getAdapter()).notifyDataSetChanged();

        selectedDepartments.clear();
        ((EmployeeListAdapter) selectedDeptList.getAdapter()).notifyDataSetChanged();

        playDateText.setText("");
        songNameInput.setText("");
        singerInput.setText("");
        wishesInput.setText("");

        playbackLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.GONE);
        recordPromptLayout.setVisibility(View.VISIBLE);
        wishType = "A";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            recordButton.setBackground(getResources().getDrawable(R.drawable.microphone));
        }

        voicePath = "";
        voiceReady = false;
        playing = false;
        recordStartTime = 0;
        recordSeconds = 0;
        // A new Handler and MediaPlayer replace the old ones without releasing them. The new
        // player gets the same completion listener as the one set in onCreateView.
        timerHandler = new Handler();
        // The paths are rebuilt with the same fixed names, so the next take reuses the same files.
        rawFilePath = Environment.getExternalStorageDirectory() + "/zzgfamily.raw";
        mp3FilePath = Environment.getExternalStorageDirectory() + "/zzgfamily.mp3";
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new SelectionSongPlaybackCompletionListener(this));
    }

    /**
     * Always returns a filled request. Problems are reported only through errorMessage, which
     * starts empty on each call and is overwritten by each later failing check, so the message
     * shown is the last failure in this order: wish, song name, singer, play date, targets. For
     * example, with both the singer and the date empty, the user sees only the play-date message.
     */
    private RequestSong buildRequestSong() {
        errorMessage = "";
        RequestSong request = new RequestSong();
        String wishes = "";

        String tel = telephoneInput.getText().toString();
        String mobile = mobilePhoneInput.getText().toString();
        String playDate = playDateText.getText() != null ? playDateText.getText().toString() : "";
        String singer = singerInput.getText() != null ? singerInput.getText().toString() : "";
        String songName = songNameInput.getText() != null ? songNameInput.getText().toString() : "";

        // A wishType other than "A" or "B" leaves wishes empty, so the empty-wish check below
        // fails.
        if ("A".equals(wishType)) {
            wishes = wishesInput.getText() != null ? wishesInput.getText().toString() : "";
        } else if ("B".equals(wishType)) {
            if (voicePath == "") {
                errorMessage = "請您點擊錄製語音祝福";
                wishes = "";
            } else {
                wishes = voicePath;
                // The length is sent only for a voice wish; the value is the whole-number
                // recordSeconds as text, for example "7".
                request.setWishLength(recordSeconds + "");
            }
        }

        if ("".equals(wishes.trim())) {
            errorMessage = "祝福語不能為空";
        }

        if ("".equals(songName.trim())) {
            errorMessage = "歌曲名稱不能為空";
        }

        if ("".equals(singer.trim())) {
            errorMessage = "歌曲歌手不能為空";
        }

        // Unlike the other fields this one is not trimmed, so a date made only of spaces gets past
        // this check and then fails to parse below.
        if ("".equals(playDate)) {
            errorMessage = "播出時間不能為空";
        }

        List<RequestSongTarget> targetList = new ArrayList<>();
        if ("1".equals(targetType)) {
            if (selectedEmployees.size() == 0) {
                errorMessage = "祝福對象不能為空";
            }

            for (Employee e : selectedEmployees) {
                RequestSongTarget t = new RequestSongTarget();
                t.setTargetNo(e.getEmpNo());
                targetList.add(t);
            }
        } else if ("2".equals(targetType)) {
            if (selectedDepartments.size() == 0) {
                errorMessage = "祝福對象不能為空";
            }

            for (Employee d : selectedDepartments) {
                RequestSongTarget t = new RequestSongTarget();
                t.setTargetNo(d.getDeptNo());
                targetList.add(t);
            }
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        request.setRequestTelephone(tel);
        request.setRequestMobilePhone(mobile);

        try {
            // The displayed text must read yyyy-MM-dd. If it does not parse, the stack trace is
            // printed and the request is left without a play date.
            request.setPlayDate(df.parse(playDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        request.setSinger(singer);
        request.setSongName(songName);
        request.setWishType(wishType);
        request.setTargetType(targetType);
        request.setWishes(wishes);
        request.setTargetList(targetList);

        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 that carries data is used; the picked entry
        // arrives as a JSON string in an extra.
        if (Activity.RESULT_OK == resultCode && 0 == requestCode && data != null) {
            String employeeStr = data.getStringExtra("SelectionSongFragment.Employee");
            Employee employee = JSONObject.parseObject(employeeStr, Employee.class);

            if ("1".equals(targetType)) {
                EmployeeListAdapter adapter = (EmployeeListAdapter) selectedEmployeeList.getAdapter();

                // The check is for equality with the cap, so a list can never grow past the cap
                // through this method.
                if (selectedEmployees.size() == maxTargetCount) {
                    Toast.makeText(getActivity(), "祝福人員已達上限", Toast.LENGTH_SHORT).show();
                } else {
                    boolean hasSame = false;

                    if (selectedEmployees.size() > 0) {
                        // The loop does not stop at a match, so each duplicate found shows its own
                        // toast.
                        for (Employee e : selectedEmployees) {
                            if (e.getEmpNo().equals(employee.getEmpNo())) {
                                Toast.makeText(getActivity(), "該員工已存在祝福列表中", Toast.LENGTH_SHORT).show();
                                hasSame = true;
                            }
                        }

                        if (!hasSame) {
                            selectedEmployees.add(employee);
                        }
                    } else {
                        selectedEmployees.add(employee);
                    }

                    // Runs even when nothing was added; in that case the redraw is harmless.
                    adapter.notifyDataSetChanged();
                }
            } else if ("2".equals(targetType)) {
                EmployeeListAdapter adapter = (EmployeeListAdapter) selectedDeptList.getAdapter();

                if (selectedDepartments.size() == maxTargetCount) {
                    Toast.makeText(getActivity(), "祝福部門已達上限", Toast.LENGTH_SHORT).show();
                } else {
                    boolean hasSame = false;

                    if (selectedDepartments.size() > 0) {
                        for (Employee d : selectedDepartments) {
                            // Departments are matched by deptNo, so two employees from the same
                            // department count as duplicates.
                            if (d.getDeptNo().equals(employee.getDeptNo())) {
                                Toast.makeText(getActivity(), "該部門已存在祝福列表中", Toast.LENGTH_SHORT).show();
                                hasSame = true;
                            }
                        }

                        if (!hasSame) {
                            selectedDepartments.add(employee);
                        }
                    } else {
                        selectedDepartments.add(employee);
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Copies the current user's phone numbers into the form, using an empty string for any number
     * that is null.
     */
    public final void fillCurrentEmployeeInfo() {
        String tel = currentEmployee.getTelephone() != null ? currentEmployee.getTelephone() : "";
        String mobile = currentEmployee.getMobilePhone() != null ? currentEmployee.getMobilePhone() : "";
        telephoneInput.setText(tel);
        mobilePhoneInput.setText(mobile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the recorder's native resources; after this the fragment cannot record again.
        audioRecorder.release();
        audioRecorder = null;

        // Loading a blank page before dropping the reference stops whatever the WebView is still
        // showing.
        voiceWebView.loadUrl("about:blank");
        voiceWebView.stopLoading();
        voiceWebView = null;
    }

}

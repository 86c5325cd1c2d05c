/*
 * Chat input bar that inflates its layout, keeps the text field, toggles, clear and send buttons,
 * emoji icons and record button, and sends every click through one onClick switched on view id.
 * Clicking emojiToggle hides the text layout and shows voiceToggle, send and extra. Clicking
 * voiceToggle brings the text layout back, with send or clear depending on whether text was typed.
 * The emoji icon pair rests with emoji visible and keyboard invisible, and the rl_face click
 * toggles it. This instance is also the record button's finish listener.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valnovo.zzgfamily.R;

public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase implements View.OnClickListener, ChatCallback {

    private EditText editText;
    /**
     * sendButton and clearButton are package-private, so other classes in this package can reach
     * them.
     */
    Button sendButton;
    private ImageView emojiIcon;
    private ImageView keyboardIcon;
    private RelativeLayout emojiLayout;
    private View voiceToggle;
    private View extraToggle;
    private View emojiToggle;
    private RelativeLayout textLayout;
    private AudioRecorderButton recordButton;

    View clearButton;

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The base constructor has already run its own private initContext for the Activity and
        // keyboard service; this one inflates the views, so both run, base first.
        initContext(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so setup happens once through the three-argument path.
        this(context, attrs, 0);
    }

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        initContext(context);
    }

    private void initContext(Context context) {
        // Inflating with this as root attaches the views here, and the findViewById calls below
        // depend on that.
        LayoutInflater.from(context).inflate(R.layout.widget_chat_primary_menu, this);

        editText = (EditText) findViewById(R.id.et_sendmessage);
        voiceToggle = findViewById(R.id.btn_set_mode_voice);
        textLayout = (RelativeLayout) findViewById(R.id.edittext_layout);
        emojiToggle = findViewById(R.id.btn_set_mode_keyboard);
        clearButton = findViewById(R.id.cleat_my_input_edit_btn);
        extraToggle = findViewById(R.id.btn_more);
        recordButton = (AudioRecorderButton) findViewById(R.id.btn_press_to_speak);
        emojiIcon = (ImageView) findViewById(R.id.iv_emoticons_normal);
        keyboardIcon = (ImageView) findViewById(R.id.iv_emoticons_checked);
        emojiLayout = (RelativeLayout) findViewById(R.id.rl_face);
        sendButton = (Button) findViewById(R.id.btn_send);

        recordButton.setOnAudioFInishRecorderListener(this);
        clearButton.setOnClickListener(this);
        voiceToggle.setOnClickListener(this);
        emojiToggle.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        emojiLayout.setOnClickListener(this);
        editText.setOnClickListener(this);
        editText.requestFocus();
        editText.addTextChangedListener(new PrimaryMenuTextWatcher(this));
    }

    public void setPressToSpeakRecorderView(EaseVoiceRecorderView pressToSpeakRecorderView) {
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The text is cleared only when a listener has been set; without one the click changes
        // nothing.
        if (id == R.id.cleat_my_input_edit_btn) {
            if (listener != null) {
                String s = editText.getText().toString();
                editText.setText("");
            }
        } else if (id == R.id.btn_set_mode_keyboard) {//textstate
            // Done first, because hideSoftKeyboard needs a focused view to take a window token
            // from.
            hideSoftKeyboard();
            textLayout.setVisibility(View.GONE);
            emojiToggle.setVisibility(View.GONE);
            voiceToggle.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
            extraToggle.setVisibility(View.VISIBLE);
            emojiIcon.setVisibility(View.VISIBLE);
            keyboardIcon.setVisibility(View.INVISIBLE);
            resetEmojiIcons();
            if (listener != null) {
            }

        } else if (id == R.id.btn_set_mode_voice) {//voicestate
            textLayout.setVisibility(View.VISIBLE);
            voiceToggle.setVisibility(View.GONE);
            emojiToggle.setVisibility(View.VISIBLE);
            editText.requestFocus();
            extraToggle.setVisibility(View.GONE);
            // An empty field shows the send button; once text is present the clear button takes
            // its place.
            if (TextUtils.isEmpty(editText.getText())) {
                sendButton.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.GONE);
            } else {
                sendButton.setVisibility(View.GONE);
                clearButton.setVisibility(View.VISIBLE);
            }
            resetEmojiIcons();
            if (listener != null) {
            }

        } else if (id == R.id.btn_send) {//sendstate
            // Send leaves the bar in text mode: text layout and emoji toggle shown, voice and
            // extra toggles hidden.
            emojiToggle.setVisibility(View.VISIBLE);
            voiceToggle.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            extraToggle.setVisibility(View.GONE);

            resetEmojiIcons();

            if (listener != null) {
            }

        } else if (id == R.id.et_sendmessage) {//点编辑框
            emojiIcon.setVisibility(View.VISIBLE);
            keyboardIcon.setVisibility(View.INVISIBLE);
            if (listener != null) {
            }

        } else if (id == R.id.rl_face) {
            // Emoji shown becomes keyboard shown; any other state goes back to rest.
            if (emojiIcon.getVisibility() == View.VISIBLE) {
                emojiIcon.setVisibility(View.INVISIBLE);
                keyboardIcon.setVisibility(View.VISIBLE);
            } else {
                resetEmojiIcons();
            }
        }

    }

    /**
     * INVISIBLE keeps the keyboard icon's space in the layout, unlike GONE.
     */
    private void resetEmojiIcons() {
        emojiIcon.setVisibility(View.VISIBLE);
        keyboardIcon.setVisibility(View.INVISIBLE);
    }

}

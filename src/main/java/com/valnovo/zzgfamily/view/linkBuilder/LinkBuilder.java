/*
 * Collects links with addLink. On build, it copies the TextView's current text into a
 * SpannableString, marks every match with a LinkSpan, and sets the result back with
 * LinkMovementMethod so the spans receive clicks. build must run after the text is set, because
 * setting new text afterwards replaces the spanned text.
 */
package com.valnovo.zzgfamily.view.linkBuilder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns every occurrence of each added link's text in a TextView into a clickable span.
 */
public class LinkBuilder {

    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    /** Sets the text again with the links' spans; a text without links is left as it is. */
    public void build() {
        CharSequence text = textView.getText();
        if (text == null || links.isEmpty()) {
            return;
        }
        // Copying keeps any spans already on the text.
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        for (Link link : links) {
            String linkText = link.getText();
            if (linkText == null || linkText.length() == 0) {
                continue;
            }
            // Matches are case-sensitive and found in the plain string, whose indices are the same
            // as the spannable's.
            int start = plain.indexOf(linkText);
            while (start >= 0) {
                spannable.setSpan(new LinkSpan(link), start, start + linkText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of the match, so matches never overlap: "aa" in
                // "aaa" is linked once, at 0.
                start = plain.indexOf(linkText, start + linkText.length());
            }
        }
        textView.setText(spannable);
        // Without a movement method, a plain TextView does not pass clicks to
        // ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Hands a click on the span to its link's listener. */
    private static final class LinkSpan extends ClickableSpan {
        private final Link link;

        LinkSpan(Link link) {
            this.link = link;
        }

        @Override
        public void onClick(View widget) {
            if (link.getClickListener() != null) {
                link.getClickListener().onClick(link.getText());
            }
        }
    }
}

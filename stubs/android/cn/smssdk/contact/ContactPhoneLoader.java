// Stand-in for the SMS code SDK's address book reader (cn.smssdk.contact.ContactPhoneLoader): asks for the
// contacts permission and reads the phone numbers of the contacts.
package cn.smssdk.contact;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ContactPhoneLoader {

    private static ContactPhoneLoader instance;
    private final Context context;

    private ContactPhoneLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ContactPhoneLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ContactPhoneLoader(context);
        }
        return instance;
    }

    /** Runs granted when the app may read the contacts, else denied. */
    public void requestContactAccess(Runnable granted, Runnable denied) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
        } else {
            denied.run();
        }
    }

    /** The contacts' numbers, digits only, each once. */
    public String[] loadContactPhones() {
        Set<String> phones = new LinkedHashSet<String>();
        Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    String number = c.getString(0);
                    if (number != null) {
                        number = number.replaceAll("[^0-9]", "");
                        if (number.length() > 0) {
                            phones.add(number);
                        }
                    }
                }
            } finally {
                c.close();
            }
        }
        return phones.toArray(new String[0]);
    }
}

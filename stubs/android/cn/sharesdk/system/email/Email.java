// Stand-in for the share SDK's Email platform (cn.sharesdk.system.email.Email): a share target named "Email".
package cn.sharesdk.system.email;

import cn.sharesdk.framework.Platform;

public class Email extends Platform {

    public static final String NAME = "Email";

    public Email() {
        super(NAME);
    }
}

/*
 * Builds a fixed table of emojicons once, when the class is initialized, by pairing each drawable
 * id in resourceIds with the name at the same index in names. The pairing is purely positional, so
 * entry i of each array must describe the same emoji. getEmojicons then hands the finished array
 * to callers.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import com.valnovo.zzgfamily.R;

public final class EmojiconTable {
    /**
     * Bracketed display tokens, such as [OK] and [NO], matched to drawables only by position.
     * Nothing checks that the tokens are unique, so a repeated token yields two entries with the
     * same name. To add an emoji, append its token here at the same position as its id in
     * resourceIds.
     */
    private static String[] names = new String[]{"[\u9f5c\u7259]", "[\u8abf\u76ae]", "[\u6d41\u6c57]", "[\u5077\u7b11]", "[\u518d\u898b]",
            "[\u6572\u6253]", "[\u64e6\u6c57]", "[\u8c6c\u982d]", "[\u73ab\u7470]", "[\u6d41\u6dda]",
            "[\u5927\u54ed]", "[\u5653]", "[\u9177]", "[\u6293\u72c2]", "[\u59d4\u5c48]", "[\u4fbf\u4fbf]",
            "[\u70b8\u5f48]", "[\u83dc\u5200]", "[\u53ef\u611b]", "[\u8272]", "[\u5bb3\u7f9e]", "[\u5f97\u610f]",
            "[\u5410]", "[\u5fae\u7b11]", "[\u6012]", "[\u5c37\u5c2c]", "[\u9a5a\u6050]", "[\u51b7\u6c57]",
            "[\u611b\u5fc3]", "[\u793a\u611b]", "[\u767d\u773c]", "[\u50b2\u6162]", "[\u96e3\u904e]",
            "[\u9a5a\u8a1d]", "[\u7591\u554f]", "[\u56f0]", "[\u9ebd\u9ebd\u5660]", "[\u61a8\u7b11]",
            "[\u611b\u60c5]", "[\u8870]", "[\u6487\u5634]", "[\u9670\u96aa]", "[\u596e\u6597]", "[\u767c\u5446]",
            "[\u5de6\u54fc\u54fc]", "[\u53f3\u54fc\u54fc]", "[\u58de\u7b11]", "[\u98db\u543b]", "[\u9119\u8996]",
            "[\u6688]", "[\u5927\u5175]", "[\u53ef\u6190]", "[\u5f37]", "[\u5f31]", "[\u63e1\u624b]",
            "[\u52dd\u5229]", "[\u62b1\u62f3]", "[\u51cb\u8b1d]", "[\u7c73\u98ef]", "[\u86cb\u7cd5]",
            "[\u897f\u74dc]", "[\u5564\u9152]", "[\u74e2\u87f2]", "[\u52fe\u5f15]", "[OK]", "[\u611b\u59b3]",
            "[\u5496\u5561]", "[\u6708\u4eae]", "[\u5200]", "[\u767c\u6296]", "[\u5dee\u52c1]", "[\u62f3\u982d]",
            "[\u5fc3\u788e\u4e86]", "[\u592a\u967d]", "[\u79ae\u7269]", "[\u76ae\u7403]", "[\u9ab7\u9acf]",
            "[\u63ee\u624b]", "[\u9583\u96fb]", "[\u9951\u9913]", "[\u56f0]", "[\u5492\u7f75]", "[\u6298\u78e8]",
            "[\u6473\u9f3b]", "[\u9f13\u638c]", "[\u7cd7\u5927\u4e86]", "[\u62b1\u62b1]", "[\u6253\u54c8\u6b20]",
            "[\u5feb\u54ed\u4e86]", "[\u5687]", "[\u7c43\u7403]", "[\u4e52\u4e53]", "[NO]", "[\u8df3\u8df3]",
            "[\u616a\u706b]", "[\u8f49\u5708]", "[\u78d5\u982d]", "[\u56de\u982d]", "[\u8df3\u7e69]",
            "[\u6fc0\u52d5]", "[\u8857\u821e]", "[\u737b\u543b]", "[\u5de6\u592a\u6975]", "[\u53f3\u592a\u6975]",
            "[\u9589\u5634]", "[\u8c93\u54aa]", "[\u7d05\u96d9\u559c]", "[\u97ad\u70ae]", "[\u7d05\u71c8\u7c60]",
            "[\u9ebb\u5c07]", "[\u9ea5\u514b\u98a8]", "[\u79ae\u54c1\u888b]", "[\u4fe1\u5c01]", "[\u8c61\u68cb]",
            "[\u5f69\u5e36]", "[\u881f\u71ed]", "[\u7206\u7b4b]", "[\u68d2\u68d2\u7cd6]", "[\u5976\u74f6]",
            "[\u9762\u689d]", "[\u9999\u8549]", "[\u98db\u6a5f]", "[\u6c7d\u8eca]", "[\u5de6\u8eca\u982d]",
            "[\u8eca\u5ec2]", "[\u53f3\u8eca\u982d]", "[\u591a\u96f2]", "[\u4e0b\u96e8]", "[\u9214\u7968]",
            "[\u718a\u8c93]", "[\u71c8\u6ce1]", "[\u98a8\u8eca]", "[\u9b27\u9418]", "[\u6253\u5098]",
            "[\u5f69\u7403]", "[\u9246\u6212]", "[\u6c99\u767c]", "[\u7d19\u5dfe]", "[\u85e5]", "[\u624b\u69cd]",
            "[\u9752\u86d9]"};
    /**
     * Drawables emoji_001 through emoji_141, in order. This array's length alone sets how many
     * emojicons are built, so names needs at least as many entries, and any extra names are
     * ignored.
     */
    private static int[] resourceIds = new int[]{R.drawable.emoji_001, R.drawable.emoji_002, R.drawable.emoji_003, R.drawable.emoji_004, R.drawable.emoji_005,
            R.drawable.emoji_006, R.drawable.emoji_007, R.drawable.emoji_008, R.drawable.emoji_009, R.drawable.emoji_010, R.drawable.emoji_011, R.drawable.emoji_012, R.drawable.emoji_013,
            R.drawable.emoji_014, R.drawable.emoji_015, R.drawable.emoji_016, R.drawable.emoji_017, R.drawable.emoji_018, R.drawable.emoji_019, R.drawable.emoji_020, R.drawable.emoji_021,
            R.drawable.emoji_022, R.drawable.emoji_023, R.drawable.emoji_024, R.drawable.emoji_025, R.drawable.emoji_026, R.drawable.emoji_027, R.drawable.emoji_028, R.drawable.emoji_029,
            R.drawable.emoji_030, R.drawable.emoji_031, R.drawable.emoji_032, R.drawable.emoji_033, R.drawable.emoji_034, R.drawable.emoji_035, R.drawable.emoji_036, R.drawable.emoji_037,
            R.drawable.emoji_038, R.drawable.emoji_039, R.drawable.emoji_040, R.drawable.emoji_041, R.drawable.emoji_042, R.drawable.emoji_043, R.drawable.emoji_044, R.drawable.emoji_045,
            R.drawable.emoji_046, R.drawable.emoji_047, R.drawable.emoji_048, R.drawable.emoji_049, R.drawable.emoji_050, R.drawable.emoji_051, R.drawable.emoji_052, R.drawable.emoji_053,
            R.drawable.emoji_054, R.drawable.emoji_055, R.drawable.emoji_056, R.drawable.emoji_057, R.drawable.emoji_058, R.drawable.emoji_059, R.drawable.emoji_060, R.drawable.emoji_061,
            R.drawable.emoji_062, R.drawable.emoji_063, R.drawable.emoji_064, R.drawable.emoji_065, R.drawable.emoji_066, R.drawable.emoji_067, R.drawable.emoji_068, R.drawable.emoji_069,
            R.drawable.emoji_070, R.drawable.emoji_071, R.drawable.emoji_072, R.drawable.emoji_073, R.drawable.emoji_074, R.drawable.emoji_075, R.drawable.emoji_076, R.drawable.emoji_077,
            R.drawable.emoji_078, R.drawable.emoji_079, R.drawable.emoji_080, R.drawable.emoji_081, R.drawable.emoji_082, R.drawable.emoji_083, R.drawable.emoji_084, R.drawable.emoji_085,
            R.drawable.emoji_086, R.drawable.emoji_087, R.drawable.emoji_088, R.drawable.emoji_089, R.drawable.emoji_090, R.drawable.emoji_091, R.drawable.emoji_092, R.drawable.emoji_093,
            R.drawable.emoji_094, R.drawable.emoji_095, R.drawable.emoji_096, R.drawable.emoji_097, R.drawable.emoji_098, R.drawable.emoji_099, R.drawable.emoji_100, R.drawable.emoji_101,
            R.drawable.emoji_102, R.drawable.emoji_103, R.drawable.emoji_104, R.drawable.emoji_105, R.drawable.emoji_106, R.drawable.emoji_107, R.drawable.emoji_108, R.drawable.emoji_109,
            R.drawable.emoji_110, R.drawable.emoji_111, R.drawable.emoji_112, R.drawable.emoji_113, R.drawable.emoji_114, R.drawable.emoji_115, R.drawable.emoji_116, R.drawable.emoji_117,
            R.drawable.emoji_118, R.drawable.emoji_119, R.drawable.emoji_120, R.drawable.emoji_121, R.drawable.emoji_122, R.drawable.emoji_123, R.drawable.emoji_124, R.drawable.emoji_125,
            R.drawable.emoji_126, R.drawable.emoji_127, R.drawable.emoji_128, R.drawable.emoji_129, R.drawable.emoji_130, R.drawable.emoji_131, R.drawable.emoji_132, R.drawable.emoji_133,
            R.drawable.emoji_134, R.drawable.emoji_135, R.drawable.emoji_136, R.drawable.emoji_137, R.drawable.emoji_138, R.drawable.emoji_139, R.drawable.emoji_140, R.drawable.emoji_141};

    /**
     * Final only as a reference: anyone holding the array can still replace its elements.
     */
    private static final EaseEmojicon[] emojicons;
    static {
        // Runs after the field initializers above because static initializers execute in source
        // order. If this block were moved above names or resourceIds, both arrays would still be
        // null and class initialization would fail with a NullPointerException.
        emojicons = new EaseEmojicon[resourceIds.length];
        // Example: i = 0 pairs R.drawable.emoji_001 with the first token in names, so emojicons[0]
        // holds that id and that token.
        for (int i = 0; i < resourceIds.length; i++) {
        	int id = resourceIds[i];
        	// If names is shorter than resourceIds, this throws ArrayIndexOutOfBoundsException,
        	// which surfaces as ExceptionInInitializerError and leaves the class unusable for the
        	// rest of the process.
        	String name = names[i];
        	EaseEmojicon.Type type = EaseEmojicon.Type.NORMAL;
        	// Each slot gets its own EaseEmojicon, built from that id and token, in the same order
        	// as resourceIds.
        	emojicons[i] = new EaseEmojicon(id, name);
		}
    }

    /**
     * Returns the shared array itself, not a copy, so a caller that stores into it changes the
     * table every later caller sees.
     */
    public static EaseEmojicon[] getEmojicons() {
        return emojicons;
    }
}

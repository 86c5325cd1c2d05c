package com.valnovo.zzgfamily.util.chatmodle;

/**
 * Built-in emoji icons, created once when the class loads and shared by all callers.
 */
public final class EmojiconTable {
    /**
     * names[i] pairs with resourceIds[i], so insert or remove at the same position in both arrays.
     * Names are not unique: one bracketed name appears twice, so a map keyed by name would keep
     * only one of them.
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
     * The ids are not in ascending order; only their position matters, because it pairs each id
     * with a name.
     */
    private static int[] resourceIds = new int[]{2130837904, 2130837957, 2130837968, 2130837979, 2130837990,
            2130838001, 2130838012, 2130838023, 2130838034, 2130837905, 2130837916, 2130837927, 2130837938,
            2130837949, 2130837952, 2130837953, 2130837954, 2130837955, 2130837956, 2130837958, 2130837959,
            2130837960, 2130837961, 2130837962, 2130837963, 2130837964, 2130837965, 2130837966, 2130837967,
            2130837969, 2130837970, 2130837971, 2130837972, 2130837973, 2130837974, 2130837975, 2130837976,
            2130837977, 2130837978, 2130837980, 2130837981, 2130837982, 2130837983, 2130837984, 2130837985,
            2130837986, 2130837987, 2130837988, 2130837989, 2130837991, 2130837992, 2130837993, 2130837994,
            2130837995, 2130837996, 2130837997, 2130837998, 2130837999, 2130838000, 2130838002, 2130838003,
            2130838004, 2130838005, 2130838006, 2130838007, 2130838008, 2130838009, 2130838010, 2130838011,
            2130838013, 2130838014, 2130838015, 2130838016, 2130838017, 2130838018, 2130838019, 2130838020,
            2130838021, 2130838022, 2130838024, 2130838025, 2130838026, 2130838027, 2130838028, 2130838029,
            2130838030, 2130838031, 2130838032, 2130838033, 2130838035, 2130838036, 2130838037, 2130838038,
            2130838039, 2130838040, 2130838041, 2130838042, 2130838043, 2130838044, 2130837906, 2130837907,
            2130837908, 2130837909, 2130837910, 2130837911, 2130837912, 2130837913, 2130837914, 2130837915,
            2130837917, 2130837918, 2130837919, 2130837920, 2130837921, 2130837922, 2130837923, 2130837924,
            2130837925, 2130837926, 2130837928, 2130837929, 2130837930, 2130837931, 2130837932, 2130837933,
            2130837934, 2130837935, 2130837936, 2130837937, 2130837939, 2130837940, 2130837941, 2130837942,
            2130837943, 2130837944, 2130837945, 2130837946, 2130837947, 2130837948, 2130837950, 2130837951};

    private static final EaseEmojicon[] emojicons;
    static {
        // The size comes from resourceIds, so names must be at least as long. Otherwise class init
        // throws ExceptionInInitializerError, and every later use of the class fails with
        // NoClassDefFoundError.
        emojicons = new EaseEmojicon[resourceIds.length];
        for (int i = 0; i < resourceIds.length; i++) {
        	int id = resourceIds[i];
        	String name = names[i];
        	EaseEmojicon.Type type = EaseEmojicon.Type.NORMAL;
        	emojicons[i] = new EaseEmojicon(id, name);
		}
    }

    /**
     * Returns the shared array itself, so writing into it changes what every later caller sees.
     */
    public static EaseEmojicon[] getEmojicons() {
        return emojicons;
    }
}

// Stand-in server (not the app's real server): the library part's paths — home lists (recommended,
// newest books, hot e-books), book and e-book catalogues by category and order, search, reservation
// and its cancelling, renewing a loan, my loans and reading records, e-book download paths and
// clicks — as LibraryFirstFragment, LibraryAllBookFragment, LibraryAllElebookFragment,
// LibrarySearchInfoFragment, LibraryPersonInfoFragment, LibraryBookRecordPreFragment,
// LibraryEbookRecordFragment and LibPDFViewActivity call them. Lists carry totalCount on each item.
// Seed data: stubs/server/seed/library.json (libers, ebooks, bkCategories, loanrecords,
// preloanrecords, ebookReads); PDFs under seed/download/library/.
package standin.routes;

import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import static standin.Handlers.answer;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class LibraryRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("party/library_queryLast3Recommends", c -> answer("bkLiberList",
                        first(c.store.find("libers", b -> "Y".equals(b.getString("recommend"))), byDesc("createdate"), 3)))
                .main("party/library_queryNew3Libers", c -> answer("bkLiberList", first(c.store.list("libers"), byDesc("createdate"), 3)))
                .main("party/library_queryHot3Ebooks", c -> answer("bkEbookList", first(c.store.list("ebooks"), byDesc("clicknumber"), 3)))
                .main("party/library_queryBookCategory", c -> answer("bkCategoryList", categories(c, "B")))
                .main("party/library_queryEbookCategory", c -> answer("bkCategoryList", categories(c, "E")))
                .main("party/library_queryLibers", c -> {
                    String main = c.param("mainCategoryNo", ""), sub = c.param("categoryNo", "");
                    List<JSONObject> books = c.store.find("libers", b -> (main.isEmpty() || main.equals(b.getString("mainCategoryNo")))
                            && (sub.isEmpty() || sub.equals(b.getString("categoryNo")) || sub.equals(b.getString("mainCategoryNo"))));
                    books.sort("1".equals(c.param("orderByWay")) ? byDesc("longloanamount") : byDesc("createdate"));
                    return answer("bkLiberList", Handlers.slice(c, withReservations(c, books), "page", "limit", 10, "totalCount"));
                })
                .main("party/library_queryEbooks", c -> {
                    String category = c.param("categoryNo", "");
                    List<JSONObject> ebooks = c.store.find("ebooks", e -> category.isEmpty()
                            || category.equals(e.getString("categoryNo")) || category.equals(e.getString("mainCategoryNo")));
                    ebooks.sort("1".equals(c.param("orderByWay")) ? byDesc("clicknumber") : byDesc("createdate"));
                    return answer("bkEbookList", Handlers.slice(c, ebooks, "page", "limit", 10, "totalCount"));
                })
                .main("party/library_queryBookByCon", c -> {
                    c.user();
                    String key = c.param("con", "").trim();
                    return answer("bkLiberList", Handlers.slice(c, withReservations(c, c.store.find("libers",
                            b -> contains(b, key, "name", "author", "code"))), "page", "limit", 10, "totalCount"));
                })
                .main("party/library_queryEbookByCon", c -> {
                    c.user();
                    String key = c.param("con", "").trim();
                    return answer("bkEbookList", Handlers.slice(c, c.store.find("ebooks", e -> contains(e, key, "bookname", "author")), "page", "limit", 10, "totalCount"));
                })
                .main("party/library_preloanBook", c -> {
                    JSONObject user = c.user();
                    JSONObject book = c.store.first("libers", "code", c.param("bookCode"));
                    if (book == null)
                        throw Call.refuse("图书不存在");
                    if (!"SHORT_LOAN".equals(book.getString("status")) && !"LONG_LOAN".equals(book.getString("status")))
                        throw Call.refuse("图书在馆，可直接借阅");
                    if (!c.store.where("preloanrecords", Map.of("code", book.getString("code"))).isEmpty())
                        throw Call.refuse("该图书已被预约");
                    JSONObject record = new JSONObject();
                    record.put("id", c.store.nextId());
                    record.put("code", book.getString("code"));
                    record.put("name", book.getString("name"));
                    record.put("userno", user.getString("userNo"));
                    record.put("status", 0);
                    record.put("preloaddate", now(0));
                    c.store.list("preloanrecords").add(record);
                    return answer("preloanrecord", record);
                })
                .main("party/library_cancelPreloan", c -> {
                    JSONObject user = c.user();
                    JSONObject record = c.store.first("preloanrecords", "id", c.param("preloanId"));
                    if (record == null || !user.getString("userNo").equals(record.getString("userno")))
                        throw Call.refuse("预约记录不存在");
                    c.store.delete("preloanrecords", "id", record.getString("id"));
                    return new JSONObject();
                })
                .main("party/library_reLoan", c -> {
                    JSONObject user = c.user();
                    JSONObject loan = c.store.first("loanrecords", "id", c.param("id"));
                    if (loan == null || !user.getString("userNo").equals(loan.getString("userno")) || loan.getString("finishdate") != null)
                        throw Call.refuse("借阅记录不存在");
                    if (loan.getIntValue("isrenew") == 1)
                        throw Call.refuse("每本书只能续借一次");
                    loan.put("plandate", LocalDateTime.parse(loan.getString("plandate")).plusDays(30).format(FORMAT));
                    loan.put("isrenew", 1);
                    return answer("BkLoanrecord", loan);
                })
                .main("party/library_queryAllMyBooksInfo", c -> {
                    String userNo = c.user().getString("userNo");
                    List<JSONObject> loans = c.store.where("loanrecords", Map.of("userno", userNo));
                    JSONObject answer = answer("bkEbookList", first(reads(c, userNo), byDesc("createDate"), 1));
                    answer.put("loanrecordList", first(c.store.find("loanrecords", l -> userNo.equals(l.getString("userno"))
                            && l.getString("finishdate") == null), byDesc("startdate"), Integer.MAX_VALUE));
                    answer.put("preloanrecordList", c.store.where("preloanrecords", Map.of("userno", userNo)));
                    answer.put("loanrecordHistoryList", first(loans, byDesc("createdate"), Integer.MAX_VALUE));
                    return answer;
                })
                .main("party/library_queryLoanRecs", c -> answer("loanrecordList", Handlers.slice(c,
                        first(c.store.where("loanrecords", Map.of("userno", c.user().getString("userNo"))), byDesc("createdate"), Integer.MAX_VALUE), "page", "limit", 10, "totalCount")))
                .main("party/library_queryReadEbooks", c -> answer("bkEbookList", Handlers.slice(c,
                        first(reads(c, c.user().getString("userNo")), byDesc("createDate"), Integer.MAX_VALUE), "page", "limit", 10, "totalCount")))
                .main("party/library_queryRecentReadEbook", c -> answer("bkEbookList",
                        first(reads(c, c.user().getString("userNo")), byDesc("createDate"), 1)))
                .main("party/library_queryEbookDownloadPath", c -> {
                    JSONObject file = ebookFile(c);
                    return answer("downloadPath", "/" + file.getString("storeplace") + "/" + file.getString("linkname"));
                })
                .main("party/library_updateEbookClickNum", c -> {
                    JSONObject user = c.user();
                    JSONObject ebook = c.store.first("ebooks", "bkEbookId", c.param("bookId"));
                    if (ebook == null)
                        throw Call.refuse("电子书不存在");
                    ebook.put("clicknumber", ebook.getIntValue("clicknumber") + 1);
                    JSONObject read = new JSONObject();
                    read.put("ebookId", ebook.getLong("bkEbookId"));
                    read.put("userNo", user.getString("userNo"));
                    read.put("createDate", now(0));
                    c.store.list("ebookReads").add(read);
                    return new JSONObject();
                });
    }

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private static String now(int days) {
        return LocalDateTime.now().plusDays(days).withNano(0).format(FORMAT);
    }


    private static Comparator<JSONObject> byDesc(String field) {
        return Comparator.comparing((JSONObject o) -> o.getString(field) == null ? "" : o.getString(field),
                (a, b) -> a.matches("\\d+") && b.matches("\\d+") ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b)).reversed();
    }

    private static List<JSONObject> first(List<JSONObject> items, Comparator<JSONObject> order, int count) {
        List<JSONObject> sorted = new ArrayList<>(items);
        sorted.sort(order);
        return new ArrayList<>(sorted.subList(0, Math.min(count, sorted.size())));
    }

    private static boolean contains(JSONObject item, String key, String... fields) {
        for (String field : fields)
            if (!key.isEmpty() && String.valueOf(item.getString(field)).contains(key))
                return true;
        return false;
    }

    /** The books, each with its reservations (a book is reserved by one employee at a time). */
    private static List<JSONObject> withReservations(Call c, List<JSONObject> books) {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject book : books) {
            JSONObject copy = (JSONObject) book.clone();
            copy.put("preloanrecordList", c.store.where("preloanrecords", Map.of("code", book.getString("code"))));
            copies.add(copy);
        }
        return copies;
    }

    /** First-level categories of the book type, each with its children as secondCategory. */
    private static List<JSONObject> categories(Call c, String bookType) {
        List<JSONObject> tops = new ArrayList<>();
        for (JSONObject top : c.store.find("bkCategories", k -> bookType.equals(k.getString("bookType")) && k.getString("categoryNoUp") == null)) {
            JSONObject copy = (JSONObject) top.clone();
            copy.put("secondCategory", c.store.where("bkCategories", Map.of("categoryNoUp", top.getString("categoryNo"))));
            tops.add(copy);
        }
        return tops;
    }

    /** The employee's reading records, each the read e-book with the read's date and the file's link name. */
    private static List<JSONObject> reads(Call c, String userNo) {
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject read : c.store.where("ebookReads", Map.of("userNo", userNo))) {
            JSONObject ebook = c.store.first("ebooks", "bkEbookId", read.getLong("ebookId"));
            if (ebook == null)
                continue;
            JSONObject record = (JSONObject) ebook.clone();
            record.put("ebookId", read.getLong("ebookId"));
            record.put("createDate", read.getString("createDate"));
            record.put("linkName", ebook.getJSONArray("eBookFileList").getJSONObject(0).getString("linkname"));
            records.add(record);
        }
        return records;
    }

    private static JSONObject ebookFile(Call c) {
        c.user();
        JSONObject ebook = c.store.first("ebooks", "bkEbookId", c.param("bookId"));
        if (ebook == null || ebook.getJSONArray("eBookFileList") == null || ebook.getJSONArray("eBookFileList").isEmpty())
            throw Call.refuse("电子书文件不存在");
        return ebook.getJSONArray("eBookFileList").getJSONObject(0);
    }
}

package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.autozone.Autozone;
import com.google.gson.JsonObject;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.GridData;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.Idea;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.standin.CompanyServer;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.docs.DocsListView;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.ideas.IdeaListView;
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity;
import com.ms.engage.ui.learns.LMSActivity;
import com.ms.engage.ui.learns.fragments.MyLearningFragment;
import com.ms.engage.ui.todos.BaseTodoFragment;
import com.ms.engage.ui.todos.ToDoListActivity;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.BottomSheetMenu;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import ms.imfusion.model.BaseGridModel;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * For the job tests: the company server stand-in with the company "acme", its users Ann (who signs in on
 * the app's sign-in screen) and Bob (a coworker who posts from another device, straight to the server).
 */
public final class SignedInRun implements Closeable {

    public final CompanyServer server = new CompanyServer();
    public Activity launcher;
    /** The push service this run started, stopped when it closes. */
    private PushService push;
    /** The screens this run opened, closed when it closes, so none of their frames stays due for the tests after it. */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** What the routes this run took cached, forgotten when it closes, so the next test starts without it. */
    private final List<Runnable> forget = new ArrayList<>();

    /** Starts the stand-in, opens the launcher and signs Ann in; returns the screen the launcher opens next
     * (the first-run profile screen). */
    public Intent signIn() throws Exception {
        return signIn((acme, ann) -> { });
    }

    /** signIn, with what waits for Ann given to the server (the company and Ann) before she signs in. */
    public Intent signIn(BiConsumer<CompanyStore.Company, CompanyStore.User> waiting) throws Exception {
        // the file provider keeps each authority's roots in a static cache: an earlier test's data folder is dropped
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        server.start();
        CompanyStore.Company acme = server.store.addCompany("acme", "Acme");
        CompanyStore.User ann = server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false);
        server.store.addUser("acme", "bob@acme.test", "b0b", "Bob", "Ray", false);
        waiting.accept(acme, ann);
        server.trustForThisRun();
        server.pointApp(ApplicationProvider.getApplicationContext());

        launcher = Robolectric.buildActivity(Autozone.class).setup().get();
        LoginView login = Robolectric.buildActivity(LoginView.class, nextStarted(launcher)).setup().get();
        signInOn(login, "acme", "ann@acme.test", "s3cret");
        return nextStarted(launcher);
    }

    /**
     * After signIn, Ann opens the app again as a returning user: the first-run profile setup was done before
     * ("user_already_logged_in", as that screen stores it) and the domain's landing page setting is landingPage (as
     * the sign-in answer stores it: "I" pages, "O" dashboard, "GREETING", "QUESTION", "D" feed). Returns the
     * landing screen the launcher opens.
     */
    public Intent landOn(String landingPage) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit()
                .putString("domain_landing_page", landingPage).putBoolean("user_already_logged_in", true).commit();
        launcher = Robolectric.buildActivity(Autozone.class).setup().get();
        return nextStarted(launcher);
    }

    /** Bob signs in from another device and posts a feed with this body to the company's wall. */
    public void bobPosts(String body) throws IOException {
        JsonObject post = new JsonObject();
        post.addProperty("body", body);
        JsonObject feed = new JsonObject();
        feed.add("feed", post);
        JsonObject request = new JsonObject();
        request.add("ms_request", feed);
        bobSends("feeds.json", request.toString());
    }

    /** Bob signs in from another device and sends the server this request (path under /api; a JSON body posted, or null to get). */
    public void bobSends(String path, String body) throws IOException {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String base = "https://" + server.companyHost("acme");
        Response login = client.newCall(new Request.Builder().url(base + "/api/login.json")
                .post(RequestBody.create("{\"ms_request\":{\"user\":{\"username\":\"bob@acme.test\",\"password\":\"b0b\"}}}", json))
                .build()).execute();
        List<String> cookies = login.headers("Set-Cookie");
        login.close();
        Request.Builder request = new Request.Builder().url(base + "/api/" + path).header("Cookie", cookies.get(0).split(";")[0]);
        client.newCall((body == null ? request : request.post(RequestBody.create(body, json))).build()).execute().close();
    }

    /** Types the domain, email and password into the sign-in screen's fields and taps its sign-in button. */
    public static void signInOn(LoginView login, String domain, String email, String password) {
        ((EditText) login.findViewById(R.id.domain_edit)).setText(domain);
        ((EditText) login.findViewById(R.id.userid_edit)).setText(email);
        ((EditText) login.findViewById(R.id.pwd_edit)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    /** Waits for the next activity that from starts (the app's requests run on their own threads). */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Lets the main looper and the app's background requests run until the condition holds (30 s at most, for a loaded machine). */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 600);
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Whether a text view under root that shows on screen holds text (lists scrolled through as a user scrolls them). */
    public static boolean shows(View root, String text) {
        return ScreenText.showsUnder(root, shown -> shown.toString().contains(text));
    }

    /** The first text view under root (shown or not) that holds text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The row at position as the list itself lays it out at the screen's size, the list scrolled to it as a user
     * scrolls it; null while that row does not show on screen.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ScreenText.settle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null && holder.itemView.isShown() && holder.itemView.getGlobalVisibleRect(new android.graphics.Rect())
                ? holder.itemView : null;
    }

    /** Keeps a screen the test opens, to close it when the run closes. */
    public <T extends Activity> ActivityController<T> open(ActivityController<T> screen) {
        opened.add(screen);
        return screen;
    }

    /** Starts the app's push service, as the sign-in has it started; it stops when the run closes. */
    public PushService startPush() {
        push = Robolectric.setupService(PushService.class);
        return push;
    }

    /** Starts the app's push service and waits until it has restored the caches (ScreenText.startPushService); it stops when the run closes. */
    public PushService startPushRestored() {
        ScreenText.startPushService();
        push = PushService.getPushService();
        return push;
    }

    /**
     * Ann signs in on a newly started app (SignInForTests.freshProcess) whose push service runs, as the launcher starts it,
     * with her coworkers Bob and Cy Dunn (cy@acme.test), whom she follows; the sign-in asks for her colleagues. Waits until both have come;
     * the run forgets them when it closes.
     */
    public void signInForColleagues() throws Exception {
        server.store.addCompany("acme", "Acme");
        server.store.addUser("acme", "cy@acme.test", "cy", "Cy", "Dunn", false);
        SignInForTests.freshProcess();
        startPushRestored();
        forget.add(() -> {
            MAColleaguesCache.clearColleaguesCacheData();
            Cache.colleaguesCached = false;
            Cache.colleaguesRequestResponse = -1;
        });
        // her colleagues are the coworkers she follows
        signIn((acme, ann) -> {
            acme.follow(ann, acme.user("bob@acme.test").id, true);
            acme.follow(ann, acme.user("cy@acme.test").id, true);
        });
        assertTrue("the colleagues did not come", waitFor(() -> MAColleaguesCache.colleaguesList.size() == 2));
    }

    /**
     * The activity's window once its own layout has run at the screen's size and what moves on it (a pager turning to
     * its page) has come to rest, as a user reads it; returns its decor view.
     */
    public static View laidOut(Activity screen) {
        ScreenText.settle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return screen.getWindow().getDecorView();
    }

    /** Taps a list's row as a user does: the list is scrolled to it, and the row it shows there is clicked. */
    public static void tapRow(android.widget.AbsListView list, int position) {
        list.setSelection(position);
        ScreenText.settle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("the row does not show", row != null && row.isShown() && row.getGlobalVisibleRect(new android.graphics.Rect()));
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Ann lands on the feed ("D"): the landing screen the launcher opens, built. */
    public BaseFeedListActivity landOnFeed() throws Exception {
        return Robolectric.buildActivity(BaseFeedListActivity.class, landOn("D")).setup().get();
    }

    /** From the landing screen, the module grid's cell of this module (name), as the menu opens it; returns what it starts. */
    public static Intent fromMenu(Activity landing, String module, Class<?> screen) throws InterruptedException {
        BaseGridModel cell = new BaseGridModel(module);
        cell.actionClass = screen;
        Utility.callActivity(cell, landing);
        return nextStarted(landing);
    }

    /** Ann signs in to a company holding what waiting gives it, lands on the feed and taps the menu's entry of this name; returns what it starts (this screen). */
    public Intent fromMenu(String name, Class<?> screen, BiConsumer<CompanyStore.Company, CompanyStore.User> waiting) throws Exception {
        signIn(waiting);
        BaseFeedListActivity landing = landOnFeed();
        BaseGridModel entry = null;
        for (BaseGridModel model : GridData.gridItems) {
            entry = name.equals(model.displayName) ? model : entry;
        }
        org.junit.Assert.assertNotNull("the menu does not list " + name, entry);
        Utility.callActivity(entry, landing);
        Intent next = nextStarted(landing);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** On the feed, the compose button and the sheet's "Write a post"; returns what that starts. */
    public static Intent writeAPost(BaseFeedListActivity feed) {
        feed.binding.composeLayout.composeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> write = new ArrayList<>();
        feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet").getView()
                .findViewsWithText(write, feed.getString(R.string.str_write_a_post), View.FIND_VIEWS_WITH_TEXT);
        write.get(0).performClick();
        return shadowOf(feed).getNextStartedActivity();
    }

    /** Forgets the menu's modules and the module opened last (the landing page of the next start), as a new process starts. */
    public static void forgetMenu() {
        GridData.init();
        BaseActivity.selectedModel = null;
        Cache.parentNavigationModel = null;
    }

    /** Forgets the feeds and the notifications cached, as a new process starts. */
    public static void forgetNotifications() {
        FeedsCache.getInstance().clear();
        Cache.allNotificationsList.clear();
        Cache.notificationsList.clear();
        Cache.masterNotification.clear();
        Cache.allUnreadNotifyCount = 0;
    }

    /** Ann lands on the feed with the push service running and opens its My Feeds tab (landing: what the launcher opened), once it shows post. */
    public BaseFeedListActivity myFeeds(Intent landing, String post) throws Exception {
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, landing).setup().get();
        startPush();
        ((ViewGroup) feed.tabLayout.getChildAt(0)).getChildAt(feed.tabList.indexOf("MY_FEEDS")).performClick();
        assertTrue("\"" + post + "\" is not in the feed list", waitFor(() -> shows(feed.getWindow().getDecorView(), post)));
        return feed;
    }

    /** Ann lands on the feed, the push service running (its start thread, which empties the caches, done), and opens Documents from the menu; returns the list once it shows this name. */
    public DocsListView documents(String shown) throws Exception {
        BaseFeedListActivity landing = landOnFeed();
        startPushRestored();
        forget.add(() -> DocsCache.getInstance().clearAll());
        DocsListView list = Robolectric.buildActivity(DocsListView.class, fromMenu(landing, "documents", DocsListView.class)).setup().get();
        assertTrue("\"" + shown + "\" is not listed", waitFor(() -> shows(list.getWindow().getDecorView(), shown)));
        return list;
    }

    /** Ann lands on the feed and opens her to-do list from the menu (her own lists: no user named), its caches then forgotten; returns it once its pending list has loaded. */
    public ToDoListActivity toDoList() throws Exception {
        BaseFeedListActivity landing = open(Robolectric.buildActivity(BaseFeedListActivity.class, landOn("D")).setup()).get();
        forget.add(() -> {
            ToDosCache.init();
            ToDosCache.toDoPriority.clear();
            ToDosCache.toDoPriorityMaster.clear();
        });
        ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class, fromMenu(landing, "To-Dos", ToDoListActivity.class))
                .setup().get();
        BaseTodoFragment pending = (BaseTodoFragment) list.getCurrentFragment();
        assertTrue("the pending list did not load", waitFor(() -> pending.getView() != null
                && pending.getBinding().progressLarge.getVisibility() == View.GONE));
        return list;
    }

    /** A long press on the list's first row (a file) opens its menu, whose item of this code is tapped; returns what it starts. */
    public static Intent fromFileMenu(DocsListView list, int code) throws InterruptedException {
        list.getCurrentFragment().getBinding().teamList.getChildAt(0).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue("the file's menu has no item " + code, waitFor(() -> menu.getDialog() != null
                && menu.getDialog().getWindow().getDecorView().findViewWithTag(code) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(code).performClick();
        return nextStarted(list);
    }

    /** Ann lands on the feed and opens Courses from the menu; once the course shows, taps it in My Learning; returns what that starts. */
    public Intent openCourse(String title) throws Exception {
        BaseFeedListActivity landing = landOnFeed();
        LMSActivity courses = Robolectric.buildActivity(LMSActivity.class, fromMenu(landing, "learn", LMSActivity.class)).setup().get();
        assertTrue("the course is not listed", waitFor(() -> shows(courses.getWindow().getDecorView(), title)));
        ((MyLearningFragment) courses.getViewPagerAdapter().fragmentAt(0)).binding.learnList.findViewHolderForAdapterPosition(1).itemView.performClick();
        return nextStarted(courses);
    }

    /** The ideas screen openCampaign opened last. */
    public IdeaListView ideas;

    /** Ann opens the ideas screen (kept open until the run closes, its caches then forgotten), its campaigns tab, and taps this campaign; returns what that starts. */
    public Intent openCampaign(String title) throws InterruptedException {
        IdeaListView ideas = this.ideas = open(Robolectric.buildActivity(IdeaListView.class).setup()).get();
        forget.add(() -> {
            Cache.ideaCampaignList.clear();
            Cache.masterIdeaCampaignList.clear();
            Cache.allIdeasList.clear();
            Cache.masterIdeaList.clear();
            IdeaListView.storedIdeaCampaignModel = null;
            IdeaListView.storedIdeaModel = null;
        });
        laidOut(ideas);
        ideas.binding.viewpager.setCurrentItem(1, false);
        assertTrue("the campaign is not listed", waitFor(() -> ideaRow(laidOut(ideas), title) != null));
        ideaRow(laidOut(ideas), title).performClick();
        return shadowOf(ideas).getNextStartedActivity();
    }

    /** From the campaign tapped in the ideas screen, its Ideas tab, and the idea tapped there; returns what that starts. */
    public Intent openIdea(String campaign, String idea) throws InterruptedException {
        IdeaCampaignDetailActivity screen = Robolectric.buildActivity(IdeaCampaignDetailActivity.class, openCampaign(campaign)).setup().get();
        screen.binding.tabs.selectPeopleBtn.performClick();
        assertTrue("the idea is not listed", waitFor(() -> ideaRow(laidOut(screen), idea) != null));
        ideaRow(laidOut(screen), idea).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The row (R.id.idea_container) that shows on screen and whose tag is a campaign or an idea with this title. */
    private static View ideaRow(View root, String title) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            Object tag = view.getTag();
            if (view.getId() == R.id.idea_container && (tag instanceof IdeaCampaign && title.equals(((IdeaCampaign) tag).title)
                    || tag instanceof Idea && title.equals(((Idea) tag).title))
                    && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Ann, on a domain that lands on tasks, with the push service running and the tasks module on, taps the task with
     * this title, first in the pending tab; returns what that starts.
     */
    public Intent openTask(String title) throws Exception {
        Intent landing = landOn("TASK");
        startPushRestored();
        AppManager.isMangoTasks = true; // the company has the tasks module
        forget.add(() -> {
            TaskCache.currentTaskList.clear();
            TaskCache.master.clear();
            TaskCache.isPendingTaskRequestSent = false;
        });
        TaskListNewScreen tasks = Robolectric.buildActivity(TaskListNewScreen.class, landing).setup().get();
        assertTrue("the task is not listed", waitFor(() -> firstTask(tasks, title) != null));
        // the launcher, told the push service started, opens its next screen (the sign-in screen, as the service's start
        // thread counted Ann signed out) a while later; taken first, it is not taken for the screen the row opens
        nextStarted(launcher);
        firstTask(tasks, title).performClick();
        return nextStarted(tasks);
    }

    /** The row at position 0 of the tasks' pending tab, once it shows on screen with its title. */
    private static View firstTask(TaskListNewScreen tasks, String title) {
        laidOut(tasks);
        View page = tasks.getCurrentTaskFragment().getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.taskListView);
        View row = list == null ? null : row(list, 0);
        return row != null && title.equals(((TextView) row.findViewById(R.id.task_title)).getText().toString()) ? row : null;
    }

    /** Waits (up to 10 s) until no request is queued or running, its answer handled here, so no late answer (a toast) reaches the next test. */
    public static void answered() {
        java.util.concurrent.ThreadPoolExecutor requests = com.ms.engage.communication.ThreadManager.getInstance().executor;
        try {
            waitFor(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty(), 200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stops the landing's renewal timer (BaseActivity.startAutoRefresh), which outlives the screens a run opens: left
     * running, it fires minutes later into another test's run, with this run's screen.
     */
    private static void stopAutoRefresh() throws IOException {
        try {
            java.lang.reflect.Field field = BaseActivity.class.getDeclaredField("autoRefreshTimer");
            field.setAccessible(true);
            synchronized (BaseActivity.class) {
                java.util.Timer timer = (java.util.Timer) field.get(null);
                if (timer != null) {
                    timer.cancel();
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        answered();
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        for (int i = 0; !opened.isEmpty() && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        answered();
        // as the last screen's destroy does: a push socket closed below then finds no screen to post its state toast to,
        // which, posted late, would run in the next test's start, before its application is set
        BaseActivity.baseIntsance = new java.lang.ref.SoftReference<>(null);
        if (push != null) {
            push.onDestroy();
        }
        stopAutoRefresh();
        server.close();
        forget.forEach(Runnable::run);
        // the feeds its landing fetched: with them (and a push service another test left running) the next run's
        // launch asks for presence with this run's session, which the next server refuses, and the app ends the session
        FeedsCache.getInstance().clear();
    }
}

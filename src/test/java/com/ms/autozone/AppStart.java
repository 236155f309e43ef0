package com.ms.autozone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyServer;
import com.ms.engage.standin.CompanyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not part of the test run): starts the app in Robolectric as Android does,
 * from the manifest's application and launcher activity, follows the activities the app itself starts,
 * then prints which activity shows, the texts on it, and writes a PNG of it (-Dstart.png, default
 * target/start.png). The company server stand-in runs beside it, holding the company "demo" and its user
 * "user@demo.test" with the password "password"; with -Dstart.signin=domain,email,password those are typed
 * into the sign-in screen and sent; -Dstart.press=id,id... presses those buttons (by id name, or by the text they
 * show: text:Sign out; only on the shown screen and the dialogs, sheets and popup windows over it; by id, the view with
 * that id that shows) in turn as they show and are enabled, each a second after the last, and type:id=text types
 * the text into the field with that id (type:text:label=text into a Compose text field by its label, none for "";
 * type:label:label=text into a field with no id by its hint or the text beside it in its row; ime:id presses the
 * keyboard's action key on it); back presses the device's back key on the top-most window (a dialog over the screen
 * first); allow answers the shown screen's last permission request as a user's Allow, and rate:id=stars taps that
 * star of the rating bar with that id; a press left undone is printed (with "its view is disabled" when it showed
 * disabled, a field's typing too); -Dstart.menu=name then opens
 * the menu from the bottom bar's last cell and taps
 * the module showing that name. The main looper's delayed tasks run as the run's time passes, the last toast the app
 * showed is printed, and the device's external storage is mounted (its photo and document pickers and its camera
 * hand back the photo src/test/resources/Shelf photo.jpg, which its media store holds too). A screen that finishes hands its result back to the one that opened it,
 * as Android does. -Dstart.location=lat,lng puts the device there (with the location permissions granted); the user
 * "field@demo.test" (password "password") is asked for consent away from the company's office. The dialogs and popup
 * windows over the last screen (a menu, a field's error) are printed after it and drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowTabHostAsOnPhone.class, ShadowTabHostAsOnPhone.ShadowTabSpecAsOnPhone.class, // a team's tabs show their screens
        ShadowTabHostAsOnPhone.ShadowActivityAsOnPhone.class}) // a tab's screen has its team's page as parent
public class AppStart {

    /**
     * As a phone whose activities start in the app's own context: a child screen (a team's tab) starts through
     * ActivityThread, whose SDK-sandbox check reads the system context Robolectric does not have.
     */
    public static void phoneWithoutSdkSandbox() {
        com.android.sdksandbox.flags.FakeFeatureFlagsImpl flags = new com.android.sdksandbox.flags.FakeFeatureFlagsImpl(
                new com.android.sdksandbox.flags.FeatureFlagsImpl());
        flags.setFlag(com.android.sdksandbox.flags.Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.android.sdksandbox.flags.Flags.class, "FEATURE_FLAGS", flags);
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // as Android does at process start: the manifest's provider that gives Compose resources their context
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.ms.autozone.resources.AndroidContextProvider");
        // the device's documents provider, whose files the device's photo and document pickers hand out
        Robolectric.setupContentProvider(DevicePhotos.class, DevicePhotos.AUTHORITY);
        // the device's media store, whose images (the app's own gallery lists them) are the photo in its Pictures folder
        Robolectric.setupContentProvider(DeviceMediaStore.class, android.provider.MediaStore.AUTHORITY);
        DeviceMediaStore.hold(app, "Shelf photo.jpg");
        phoneWithoutSdkSandbox();
        CompanyServer server = new CompanyServer().start();
        server.store.addCompany("demo", "Demo");
        CompanyStore.User user = server.store.addUser("demo", "user@demo.test", "password", "Demo", "User", false);
        CompanyStore.User dana = server.store.addUser("demo", "team@demo.test", "welcome", "Dana", "Park", false);
        // what waits for two coworkers when they sign in: Dana's weekly mood check-in, Sam's birthday story
        server.store.company("demo").addMood(dana, java.util.Map.of("tracker_id", "31", "view_id", "7", "title", "Weekly check-in",
                "can_skip", true, "questions", java.util.List.of(java.util.Map.of("id", "c41", "label", "How is your week going?",
                        "column_type", "FE", "mandatory", true, "choices", java.util.List.of(
                                java.util.Map.of("id", "great", "name", "Great", "bg_color", "#2E7D32", "font_color", "#FFFFFF", "icon", "fa-smile-o"),
                                java.util.Map.of("id", "tired", "name", "Tired", "bg_color", "#C62828", "font_color", "#FFFFFF", "icon", "fa-frown-o"))))));
        server.store.company("demo").addStory(server.store.addUser("demo", "sam@demo.test", "welcome", "Sam", "Lee", false),
                "birthday", "Happy birthday, Sam!", "Everyone at Demo wishes you a great day.", "");
        // Sam's birthday greeting to Dana (the menu lists Greetings)
        server.store.company("demo").sendGreeting(server.store.company("demo").user("sam@demo.test"), dana, "birthday",
                "Happy birthday, Dana!", System.currentTimeMillis() / 1000 - 3_600);
        // a field worker: away from the office (40.7128,-74.006, 1000 feet) the menu holds only chats and to-dos, once agreed
        server.store.company("demo").restrictAwayFromOffice(server.store.addUser("demo", "field@demo.test", "password", "Fran",
                "Field", false), 40.7128, -74.006, 1000, "Away from the office", "Only chats and to-dos are open away from the office.",
                "Chat", "To-Dos");
        String[] at = System.getProperty("start.location", "").split(",");
        if (at.length == 2) {
            // the device's location (Robolectric's location shadow), with the location permissions granted
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            here.setLatitude(Double.parseDouble(at[0].trim()));
            here.setLongitude(Double.parseDouble(at[1].trim()));
            here.setTime(System.currentTimeMillis());
            shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        }
        // Dana's question of two days ago (the menu lists Questions)
        server.store.company("demo").askQuestion(dana, java.util.Map.of("body", "Who has the key to the stock room?"),
                System.currentTimeMillis() / 1000 - 2 * 86_400);
        // the user's question of yesterday, with Dana's answer (its asker may accept it), whose notice the user has read
        String tillRolls = (String) server.store.company("demo").askQuestion(user, java.util.Map.of("body",
                "Where are the spare till rolls?"), System.currentTimeMillis() / 1000 - 86_400).get("HI");
        // (at 12:05 AM today on the device: a tap on its time line, text:12:05 AM via Android, opens its options)
        server.store.company("demo").addComment(dana, tillRolls, "In the drawer under the front counter.",
                java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).plusMinutes(5).toEpochSecond());
        server.store.company("demo").markNotificationsRead(user, null);
        // a post the user made earlier from another device (a user watches their own posts)
        server.store.company("demo").addFeed(user, java.util.Collections.singletonMap("body",
                "Welcome to Demo! Post your questions here."), System.currentTimeMillis() / 1000);
        // a post of the user's with a file attached, whose bytes the server keeps (a tap on it in the feed opens it)
        server.store.company("demo").addFeed(user, java.util.Map.of("body", "The store checklist is attached.", "attachments",
                server.store.company("demo").addAttachment(user, "Store checklist.docx", "Open the doors at 9.".getBytes(),
                        server.companyHost("demo"), System.currentTimeMillis() / 1000).get("IN")), System.currentTimeMillis() / 1000);
        // a company page with an attachment (the menu lists Company)
        String holidays = (String) server.store.company("demo").addPage(user, "-1", "Holidays", "<p>The offices close on public holidays.</p>",
                java.util.Map.of("Holiday calendar.pdf", pdf("The offices close on public holidays.")), System.currentTimeMillis() / 1000).get("id");
        // the company's AI assistant (the stand-in answers for the AI model)
        server.store.company("demo").addAssistant("Helpdesk", "Answers questions about your work");
        // the header's actions (the landing feed's more icon and compose sheet list them), with what each shows, and search
        server.store.company("demo").addTopBarAction("UAC", "far fa-hourglass");
        server.store.company("demo").addTopBarAction("AI Assistant", "far fa-message-bot");
        server.store.company("demo").addTopBarAction("My Enterprise Apps", "far fa-rocket");
        server.store.company("demo").addTopBarAction("Stock Ticker", "far fa-chart-line");
        server.store.company("demo").addTopBarAction("Messages", "far fa-envelope");
        server.store.company("demo").addSsoApp(user, "Payroll", "https://payroll.example.com");
        server.store.company("demo").setStockQuote("NYSE", "Demo Inc", 128.4, "USD", "$", 0.8);
        server.store.company("demo").addApproval(dana, "feed", "Holiday hours", "We close at 4 on Friday", System.currentTimeMillis());
        server.store.company("demo").addApproval(dana, "post", "Summer rota", "Shifts from June are up in the break room", System.currentTimeMillis());
        // Dana's quiz and survey, waiting in the action center (Quizzes, Surveys); the company's reward catalog and the
        // user's reward points (the own profile's Redeem now opens the catalog)
        server.store.company("demo").addQuiz(dana, "quiz", "Store safety", "Two questions on a safe store",
                "Where do the fire extinguishers hang?|*By the exits|In the office", "What do you do with a wet floor?|Leave it|*Put up a sign");
        server.store.company("demo").addQuiz(dana, "survey", "Break room", "Tell us what the break room needs",
                "What should we add?|A microwave|A coffee machine");
        server.store.company("demo").addRewardCard("Coffee House", "25", "USD");
        server.store.company("demo").giveRewardPoints(user, 100);
        server.store.company("demo").turnSearchOn();
        // the company's password rules: an upper and a lower case letter, a number and a special character, at least 8
        server.store.company("demo").setPasswordRules("ULANC", 8);
        // a post of Dana's from yesterday, which a search for her name lists beside her
        server.store.company("demo").addFeed(dana, java.util.Collections.singletonMap("body",
                "Dana's reminder: the parking lot is repainted on Monday."), System.currentTimeMillis() / 1000 - 86_400);
        // the GIF service's GIFs; the course catalog's category and the user's certificate; a to-do section Dana shares
        server.store.addGif("Thumbs up", "https://media.example.com/thumbs-up.gif", "https://media.example.com/thumbs-up-s.gif", "thumbs", "yes");
        server.store.addGif("Party time", "https://media.example.com/party.gif", "https://media.example.com/party-s.gif", "party", "celebrate");
        long now = System.currentTimeMillis();
        String safety = (String) server.store.company("demo").addCourse(user, "Workplace safety", "Staying safe at work", "Hazards").get("id");
        String customers = (String) server.store.company("demo").addCourse(dana, "Customer service", "Greeting customers", "Greeting").get("id");
        server.store.company("demo").addCourseCategory("Essentials", safety, customers);
        server.store.company("demo").addCurriculum(user, "Safety path", "The safety courses in order", "Start here", safety, customers);
        server.store.company("demo").awardCertificate(user, safety, "Workplace safety", now - 30 * 86_400_000L, now + 20 * 86_400_000L);
        // Dana's question on the user's course (its details list the course's questions)
        String kit = server.store.company("demo").askCourseQuestion(dana, safety, "Where is the first aid kit?", now - 3_600_000L);
        // Dana's answer to it, and her review of the course, which is hers too
        server.store.company("demo").answerCourseQuestion(dana, kit, "Ask at the front desk", now - 1_800_000L);
        server.store.company("demo").assignCourse(dana, safety);
        server.store.company("demo").rateCourse(dana, safety, 5, "Short and useful", false);
        // the user's classroom course with a session tomorrow (its Content lists the session to enroll in)
        server.store.company("demo").addCourseSession((String) server.store.company("demo").addCourse(user, "Forklift training",
                "Driving the forklift", "Checks").get("id"), "Morning class", "Main store", now + 86_400_000L);
        // the user's folder with a file in it, a task Dana gave the user and a to-do of the user's own (Documents, Tasks, To-Dos)
        String storeRules = (String) server.store.company("demo").addFile(user, (String) server.store.company("demo").addDocument(user, "0", "Handbooks", true,
                now / 1000).get("IN"), "Store rules.pdf", pdf("Store rules: count the till before you leave."), now / 1000).get("IN");
        server.store.company("demo").recordDocumentAccess(storeRules, user, "Viewed", now - 3_600_000L); // the user's Recent documents
        server.store.company("demo").askDocumentApproval(dana, storeRules, now); // waits for approval (the action center's Approvals)
        // its metadata field (a file's menu offers Metadata for a file that has fields)
        server.store.company("demo").describeDocument(storeRules, "The rules of the store.", java.util.Map.of("Store", "Memphis 14"));
        server.store.company("demo").addTask(dana, user, "Count the till", 1, now + 86_400_000L, now);
        server.store.company("demo").addTodo(user, "Order paper", "0", now);
        server.store.company("demo").addTodoSection(user, "Back office", "#3F51B5", "Jobs away from the floor");
        server.store.company("demo").addTodo(user, "File the invoices", "1", now);
        server.store.company("demo").addTodoSection(dana, "Store opening", "#FF9800", "Checks before we open");
        server.store.company("demo").addTodo(dana, "Unlock the loading bay", "1", now);
        server.store.company("demo").shareTodoSection(dana, "1", user);
        // two trackers, one with Dana's entry, and Dana's note (the menu lists Trackers and Notes)
        String audits = (String) server.store.company("demo").addTracker("Store audits").get("id");
        server.store.company("demo").addTracker("Safety incidents");
        server.store.company("demo").addTrackerEntry(dana, audits, java.util.Map.of("Store", "Memphis 14"), now - 3_600_000L);
        server.store.company("demo").addNote(dana, "Handover notes", "<p>The keys are in the safe. Count the till before you leave.</p>", now / 1000 - 86_400);
        // the company's vault: a folder with Dana's file in it (the menu lists Vault)
        server.store.company("demo").addVaultFile(dana, (String) server.store.company("demo").addVaultItem(null, "", "Contracts", true,
                now).get("id"), "Lease agreement.pdf", pdf("The store lease"),
                now - 86_400_000L);
        // the user's event of today, from 10:00 to 11:00 in the device's time zone (the menu lists Calendar)
        String today = new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date(now));
        server.store.company("demo").addEvent(user, java.util.Map.of("name", "Weekly store meeting", "event_location", "Back office",
                "start_date", today + " 10:00", "end_date", today + " 11:00", "time_zone", java.util.TimeZone.getDefault().getID()));
        // the company's event type Meeting (the compose menu's Plan an event opens the event form)
        server.store.company("demo").addEventSetting("Meeting", "M", "O", "#2e7d32");
        // Dana's chat with the user, and Dana's idea in a campaign of hers (the menu lists Chats and Ideas)
        // Dana's message the user is asked to acknowledge (Chats' Chat notifications)
        server.store.company("demo").askToAcknowledge(dana, user.id, (String) server.store.company("demo").addMessage(dana, user.id, "chat", "",
                "Please read the new safety rules.", now - 180_000L).get("msgID"));
        server.store.company("demo").addMessage(dana, user.id, "chat", "", "Can you open the store on Saturday?", now - 120_000L);
        server.store.company("demo").addMessage(user, dana.id, "chat", "", "Yes, I'll be there at 8.", now - 60_000L);
        // Dana's direct message to the user (the header's Direct Messages lists it; the menu lists Direct Messages)
        server.store.company("demo").addDirectMessage(dana, java.util.List.of(user), java.util.Map.of("dm_subject", "Store keys",
                "body", "Please leave the store keys in the back office safe."), now / 1000 - 300);
        String greener = (String) server.store.company("demo").addIdeaCampaign(dana, "Greener stores", "Ways to save energy", now).get("id");
        String carports = (String) server.store.company("demo").addIdea(dana, greener, "Solar carports", "Shade for cars and power for the store", now).get("id");
        // Dana's vote for her idea and her comment on it (the idea's details show them)
        server.store.company("demo").voteIdea(dana, carports, true);
        server.store.company("demo").commentIdea(dana, carports, "The parking lot gets full sun.", now / 1000);
        // the idea category Energy, Solar carports filed under it (the Ideas list's filter lists it)
        server.store.company("demo").addIdeaCategory("Energy", carports);
        // a photo of Dana's in the company's media gallery, with its bytes (the menu lists Media Gallery)
        java.awt.image.BufferedImage front = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = front.createGraphics();
        paint.setColor(new java.awt.Color(0x87CEEB));
        paint.fillRect(0, 0, 160, 60);
        paint.setColor(new java.awt.Color(0xB22222));
        paint.fillRect(20, 50, 120, 70);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(front, "jpg", jpeg);
        server.store.company("demo").addMedia(dana, "Store front.jpg", "Image", "", jpeg.toByteArray(), server.companyHost("demo"), now / 1000);
        // the user's team, group and department (the menu lists Projects, Groups and Departments), the team's wiki with a
        // page under it (the menu lists Wikis), and the profile details of Dana's and the user's office cards
        String floor = (String) server.store.company("demo").addTeam(user, "Store floor", "projects").get("id");
        // the user's post and Dana's question on Store floor's wall from two days ago (the wall's Primary and Watched tabs list
        // the post, Secondary the question)
        server.store.company("demo").postInTeam((String) server.store.company("demo").addFeed(user, java.util.Map.of("body",
                "New price tags go up on Friday."), now / 1000 - 172_800).get("HI"), floor);
        server.store.company("demo").postInTeam((String) server.store.company("demo").askQuestion(dana, java.util.Map.of("body",
                "Who has the ladder key?"), now / 1000 - 172_800).get("HI"), floor);
        server.store.company("demo").askToJoin(server.store.company("demo").user("sam@demo.test"), floor, now - 3_600_000L);
        // the project category Sales, Store floor filed under it (the Projects list's filter lists it)
        server.store.company("demo").addTeamCategory("Sales", floor);
        server.store.company("demo").addTeam(user, "Night crew", "groups");
        server.store.company("demo").addTeamMember((String) server.store.company("demo").addTeam(dana, "Operations", "depts").get("id"), user);
        String handbook = (String) server.store.company("demo").addWiki(dana, "Store handbook", floor).get("id");
        server.store.company("demo").moveWiki((String) server.store.company("demo").addWiki(dana, "Opening checklist", floor).get("id"), handbook, floor);
        // a draft wiki of the user's with its text (the Wikis screen's Drafts tab lists it, its row opens it in the wiki form
        // to publish; the app saves no wiki as a draft on the server)
        server.store.company("demo").addDraftWiki(user, "Closing steps", floor, "Lock the back door.");
        server.store.company("demo").setProfileSection(dana, "overview", "Basic info", new java.util.TreeMap<>(java.util.Map.of("mobile", "555-0142", "work_email", "dana.park@demo.test")));
        server.store.company("demo").setProfileSection(dana, "about_me", "About me", java.util.Map.of("expertise", "Store operations"));
        server.store.company("demo").setProfileSection(user, "overview", "Basic info", new java.util.TreeMap<>(java.util.Map.of("mobile", "555-0100", "work_email", "user@demo.test")));
        server.store.company("demo").setProfileSection(user, "about_me", "About me", java.util.Map.of("expertise", "Customer service"));
        // Dana manages the user and Sam (the org chart); Dana follows the user, the user follows Sam and Dana (People's Followers,
        // Following; the new chat's To field lists whom the user follows)
        server.store.company("demo").setManager(user, dana);
        server.store.company("demo").setManager(server.store.company("demo").user("sam@demo.test"), dana);
        server.store.company("demo").follow(dana, user.id, true);
        server.store.company("demo").follow(user, server.store.company("demo").user("sam@demo.test").id, true);
        server.store.company("demo").follow(user, dana.id, true);
        server.store.company("demo").addStatusSuggestion("In a meeting", "", true);
        // a status the user set before and cleared (Status lists it under Recent)
        server.store.company("demo").setStatus(user, "Back at 3", "");
        server.store.company("demo").clearStatus(user);
        // Dana mentions the user in a post (the bell lists it), her post in the Posts module, and the hashtag StoreTips with a post
        // of hers that names it (the menu lists Posts and Hashtags)
        server.store.company("demo").addFeed(dana, java.util.Map.of("body", "@Demo can you check the shelf labels today?"), now / 1000 - 600);
        server.store.company("demo").addPost(dana, "Summer opening hours", "From June the stores open at 8.", "", now / 1000 - 3_600);
        // a post of the user's own in the Posts module (its page offers Edit)
        server.store.company("demo").addPost(user, "Break room rules", "Wash your cup after use.", "", now / 1000 - 1_800);
        // Dana's announcement, pinned and archived posts, the user's draft and scheduled post (the Posts tabs)
        server.store.company("demo").addPost(dana, "Team meeting on Friday", "We meet at nine in the break room.", "announcement", now / 1000 - 5_400);
        server.store.company("demo").addPost(dana, "Safety first", "Keep the aisles clear.", "pinned", now / 1000 - 7_200);
        server.store.company("demo").addPost(dana, "Winter opening hours", "Until March the stores open at 9.", "archived", now / 1000 - 86_400);
        server.store.company("demo").addPost(user, "Parking spaces", "Staff park behind the store.", "draft", now / 1000 - 900);
        server.store.company("demo").addPost(user, "Holiday sale", "The sale starts on Monday.", "scheduled", now / 1000 - 600);
        // Dana's post that asks its readers to acknowledge it (its page shows the acknowledgement box)
        server.store.company("demo").addPost(dana, "Fire drill on Monday", "Read the exit plan before the drill.", "acknowledge", now / 1000 - 4_000);
        server.store.company("demo").addHashtag("StoreTips");
        server.store.company("demo").addFeed(dana, java.util.Map.of("body", "Face the labels to the front. #StoreTips"), now / 1000 - 1_200);
        // the user's shift today, a recording of theirs, the dashboard page, Dana's news post and Dana's onboarding task, which
        // the user oversees (the menu lists Schedule, My Recordings, Dashboard, Company News and Onboarding)
        String day = java.time.LocalDate.now().toString();
        server.store.company("demo").addShift(user, day, "09:00", "17:00", 30, "Cashier", "Memphis 14");
        server.store.company("demo").addRecording(user, "Store walkthrough.mp4", 6, "A walk through the store.".getBytes(),
                server.companyHost("demo"), now);
        server.store.company("demo").setDashboard("<h1>Store dashboard</h1><p>Sales this week are on target.</p>");
        server.store.company("demo").addNewsPost(dana, "New store hours", "From Monday the store opens at 8.", now);
        server.store.company("demo").addOnboardingTask(user, dana, "Meet the team", "Week 1", "Not Yet Started", day,
                java.time.LocalDate.now().plusDays(7).toString());
        // Dana's second onboarding task, done in the Store audits tracker (a tap opens the tracker; the stages list Week 1 and Week 2)
        server.store.company("demo").addOnboardingTrackerTask(user, dana, "Run a store audit", "Week 2", "In Progress", day,
                java.time.LocalDate.now().plusDays(14).toString(), audits);
        // a library's item, linking to a page under Holidays, and an award Dana gave the user (the menu lists Libraries and Recognition)
        server.store.company("demo").addLibraryItem("Store guides", "Safety", "Lifting boxes", (String) server.store.company("demo").addPage(user,
                holidays, "Lifting boxes", "<p>Bend your knees and keep the box close.</p>", java.util.Map.of(), now / 1000).get("id"));
        server.store.company("demo").giveAward(dana, java.util.List.of(user), "Team Player", "Covered the late shift", now / 1000 - 7_200);
        server.trustForThisRun();
        server.pointApp(app);
        // as a phone's: its external storage is mounted (the app keeps downloads and attachments there)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // as a connected phone's: the active network is a cellular one with internet (the assistant's requests check it)
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
        // as a device has: an Android key store (Robolectric has none), where the assistant's encrypted settings keep their key
        com.ms.engage.ui.assistant.DeviceKeyStore.install();
        // as a device's screen: a frame comes as the run's time passes, not at once from each one asked for (an animation
        // that runs on, as the assistant's dots while it answers, would else keep the main looper from going idle)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        String signIn = System.getProperty("start.signin", "");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = open(launch);
        Activity launcher = shown;
        Activity opener = shown;
        Intent shownIntent = launch;
        java.util.ArrayDeque<Object[]> back = new java.util.ArrayDeque<>();
        java.util.List<String> presses = new java.util.ArrayList<>();
        java.util.List<android.app.Service> services = new java.util.ArrayList<>();
        java.util.List<String> handOffs = new java.util.ArrayList<>();
        // a finished screen whose result waits until the screen under it shows again: {that screen, intent, code, data, finished}
        Object[] held = null;
        java.util.List<Activity> screens = new java.util.ArrayList<>(java.util.List.of(shown));
        for (String name : System.getProperty("start.press", "").split(",")) {
            if (!name.trim().isEmpty()) {
                presses.add(name.trim());
            }
        }
        String menu = System.getProperty("start.menu", "");
        long pressed = 0L;
        // the press that waits for its disabled view, and the permission requests answered
        String disabled = null;
        java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        long deadline = System.currentTimeMillis() + Long.getLong("start.wait", 20000L);
        // when the last screen opened
        long opened = System.currentTimeMillis();
        long ran = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            // the main looper's delayed tasks run as the run's time passes, a frame (16 ms) at a time, as a device draws them (a
            // pager's animated page turn steps through its frames)
            long elapsed = System.currentTimeMillis() - ran;
            ran += elapsed;
            long busy = System.currentTimeMillis();
            for (long frame = 0; frame < elapsed; frame += 16) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(16, elapsed - frame)));
            }
            // the run's waits count the app's quiet time: what its main thread ran meanwhile (a screen's first request on a
            // busy machine) is added to them, up to a minute past the last press or screen
            busy = System.currentTimeMillis() - busy;
            deadline = Math.max(deadline, Math.min(deadline + busy, Math.max(pressed, opened) + 60000L));
            if (!signIn.isEmpty() && shown.findViewById(R.id.login_btn) != null) {
                String[] typed = signIn.split(",", 3);
                System.out.println("== signing in as " + typed[1] + " at " + typed[0]);
                ((TextView) shown.findViewById(R.id.domain_edit)).setText(typed[0]);
                ((TextView) shown.findViewById(R.id.userid_edit)).setText(typed[1]);
                ((TextView) shown.findViewById(R.id.pwd_edit)).setText(typed[2]);
                shown.findViewById(R.id.login_btn).performClick();
                signIn = "";
                opener = launcher;
            }
            // a press waits until what the last one started has had a second to show (a consent given restarts the app)
            boolean ready = signIn.isEmpty() && !presses.isEmpty() && System.currentTimeMillis() - pressed > 1000L;
            if (ready && presses.get(0).startsWith("type:")) {
                // type:<id name>=<text>: the text typed into the field with that id on the shown screen or its dialog
                String[] typed = presses.get(0).substring(5).split("=", 2);
                // type:label:<label>=<text>: into the shown field with that label (a field with no id): its hint or the text
                // beside it in its row
                View field = typed[0].startsWith("label:") ? labelled(windows(shown, screens), typed[0].substring(6))
                        : shownView(shown, screens, app.getResources().getIdentifier(typed[0], "id", app.getPackageName()));
                if (field instanceof com.google.android.material.textfield.TextInputLayout) {
                    // a text input layout's own field (the first row's, where rows share the id)
                    field = ((com.google.android.material.textfield.TextInputLayout) field).getEditText();
                }
                // a disabled field takes no typing: the press waits until it is enabled
                disabled = field instanceof TextView && field.isShown() && !field.isEnabled() ? presses.get(0) : null;
                if (typed[0].startsWith("text:") && typed.length == 2 && type(windows(shown, screens), typed[0].substring(5), typed[1])) {
                    // type:text:<label>=<text>: a Compose text field, by the text it is labelled with (none: type:text:=<text>)
                    System.out.println("== typing " + typed[1] + " into the field " + typed[0]);
                    presses.remove(0);
                    pressed = System.currentTimeMillis();
                    shadowOf(Looper.getMainLooper()).idle();
                } else if (field instanceof TextView && field.isShown() && field.isEnabled() && typed.length == 2) {
                    System.out.println("== typing " + typed[1] + " into " + typed[0]);
                    presses.remove(0);
                    pressed = System.currentTimeMillis();
                    // as a user types: the field takes the focus, then the keyboard's keys go into it (over its text, selected)
                    field.requestFocus();
                    android.view.inputmethod.InputConnection keys = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
                    if (keys != null && field instanceof EditText) {
                        ((EditText) field).selectAll();
                        keys.commitText(typed[1], 1);
                    } else {
                        ((TextView) field).setText(typed[1]);
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (ready && presses.get(0).equals("allow")) {
                // allow: the shown screen's last permission request answered as a user's Allow (what it asked for is granted
                // and the result handed to its onRequestPermissionsResult); it waits for a request not answered yet
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(shown).getLastRequestedPermission();
                if (asked != null && answered.add(asked)) {
                    System.out.println("== allowing " + String.join(", ", asked.requestedPermissions));
                    presses.remove(0);
                    pressed = System.currentTimeMillis();
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
                    shown.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (ready && presses.get(0).startsWith("rate:")) {
                // rate:<id name>=<stars>: the rating bar with that id tapped in the middle of that star, as a finger does
                String[] rated = presses.get(0).substring(5).split("=", 2);
                View bar = shownView(shown, screens, app.getResources().getIdentifier(rated[0], "id", app.getPackageName()));
                if (bar instanceof android.widget.RatingBar && bar.isShown() && bar.isEnabled() && rated.length == 2) {
                    presses.remove(0);
                    pressed = System.currentTimeMillis();
                    float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                            * (Float.parseFloat(rated[1]) - 0.5f) / ((android.widget.RatingBar) bar).getNumStars();
                    long time = android.os.SystemClock.uptimeMillis();
                    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        android.view.MotionEvent touch = android.view.MotionEvent.obtain(time, time, action, x, bar.getHeight() / 2f, 0);
                        bar.dispatchTouchEvent(touch);
                        touch.recycle();
                    }
                    System.out.println("== rating " + rated[0] + ": " + ((android.widget.RatingBar) bar).getRating() + " of "
                            + ((android.widget.RatingBar) bar).getNumStars() + " stars");
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (ready && presses.get(0).startsWith("touch:")) {
                // touch:<id name>: a finger's tap (down, up) on the view with that id, for a button that reads its touches
                // and takes no click (a screen's compose button)
                View button = shownView(shown, screens, app.getResources().getIdentifier(presses.get(0).substring(6), "id", app.getPackageName()));
                if (button != null && button.isShown()) {
                    System.out.println("== touching " + presses.remove(0).substring(6));
                    pressed = System.currentTimeMillis();
                    long time = android.os.SystemClock.uptimeMillis();
                    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        android.view.MotionEvent touch = android.view.MotionEvent.obtain(time, time, action, button.getWidth() / 2f, button.getHeight() / 2f, 0);
                        button.dispatchTouchEvent(touch);
                        touch.recycle();
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (ready && presses.get(0).startsWith("ime:")) {
                // ime:<id name>: the keyboard's action key (search, done ...) pressed on the field with that id
                View field = shownView(shown, screens, app.getResources().getIdentifier(presses.get(0).substring(4), "id", app.getPackageName()));
                if (field instanceof TextView && field.isShown()) {
                    System.out.println("== pressing the keyboard's action key on " + presses.remove(0).substring(4));
                    pressed = System.currentTimeMillis();
                    int action = ((TextView) field).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                    ((TextView) field).onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (ready && presses.get(0).startsWith("pull:")) {
                // pull:<id name>: the refresh layout with that id pulled down and let go (it shows its spinner and calls its listener)
                View layout = shownView(shown, screens, app.getResources().getIdentifier(presses.get(0).substring(5), "id", app.getPackageName()));
                if (layout instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout && layout.isShown() && layout.isEnabled()) {
                    System.out.println("== pulling " + presses.remove(0).substring(5));
                    pressed = System.currentTimeMillis();
                    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) layout).setRefreshing(true);
                    java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
                    listener.setAccessible(true);
                    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (ready && presses.get(0).equals("back") && !windows(shown, screens).isEmpty()) {
                // back: the device's back key pressed and let go on the top-most window (a dialog, sheet or popup window over
                // the shown screen, else the screen, whose back goes to its onBackPressed and the back callbacks it holds)
                System.out.println("== pressing " + presses.remove(0));
                pressed = System.currentTimeMillis();
                View top = windows(shown, screens).get(0);
                long time = android.os.SystemClock.uptimeMillis();
                for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                    top.dispatchKeyEvent(new android.view.KeyEvent(time, time, action, android.view.KeyEvent.KEYCODE_BACK, 0));
                }
                shadowOf(Looper.getMainLooper()).idle();
            } else if (ready) {
                View button = presses.get(0).startsWith("text:") ? null
                        : shownView(shown, screens, app.getResources().getIdentifier(presses.get(0), "id", app.getPackageName()));
                // a view that takes no tap hands it to the nearest one around it that does, as a finger's tap does
                while (button != null && !button.isClickable() && button.getParent() instanceof View
                        && !(button.getParent() instanceof android.widget.AdapterView)) {
                    button = (View) button.getParent();
                }
                // a disabled view takes no tap: the press waits until it is enabled
                disabled = button != null && button.isShown() && !button.isEnabled() ? presses.get(0) : null;
                if (button != null && button.isShown() && button.isEnabled() || button == null && presses.get(0).startsWith("text:")
                        && tap(windows(shown, screens), presses.get(0).substring(5))) {
                    System.out.println("== pressing " + presses.remove(0));
                    pressed = System.currentTimeMillis();
                    disabled = null;
                    if (button != null && !button.isClickable() && button.getParent() instanceof android.widget.AdapterView) {
                        // a list's or grid's row: the list takes the tap (its item click), as a touch on the row does
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) button.getParent();
                        int position = list.getPositionForView(button);
                        list.performItemClick(button, position, list.getItemIdAtPosition(position));
                    } else if (button != null) {
                        button.performClick();
                        // as with -Dstart.signin: the screen a sign-in leads to is the launcher's (it routes on)
                        opener = button.getId() == R.id.login_btn ? launcher : opener;
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                } else if (disabledTap && presses.get(0).startsWith("text:")) {
                    disabled = presses.get(0);
                }
            }
            // the run lasts at least 5 s past the last press
            deadline = Math.max(deadline, pressed + 5000L);
            View cells = shown.findViewById(R.id.bottomListView);
            // the menu opens once what the last press started has had 2 s to show (a consent given restarts the app)
            if (signIn.isEmpty() && presses.isEmpty() && !menu.isEmpty() && System.currentTimeMillis() - pressed > 2000L
                    && cells instanceof RecyclerView && cells.isShown()
                    && ((RecyclerView) cells).getAdapter() != null) {
                RecyclerView bar = (RecyclerView) cells;
                bar.scrollToPosition(bar.getAdapter().getItemCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder more = bar.findViewHolderForAdapterPosition(bar.getAdapter().getItemCount() - 1);
                if (more != null) {
                    System.out.println("== opening the menu from the bottom bar");
                    more.itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    boolean tapped = false;
                    for (int i = 0; i < 50 && !tapped; i++) {
                        Thread.sleep(100);
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                        // tapped in the menu's own sheet, once it shows (the bottom bar under it may show the same name)
                        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                        tapped = sheet != null && sheet.isShowing() && tap(sheet.getWindow().getDecorView(), menu);
                    }
                    System.out.println(tapped ? "== tapping " + menu + " in the menu" : "== the menu does not show " + menu);
                    menu = "";
                }
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                // as Android does: a service the app starts is created and given its start command, and a screen asked for
                // opens before the main looper's later work (the service's start notice)
                System.out.println("== starting service " + service.getComponent().getClassName());
                Class<? extends android.app.Service> type = Class.forName(service.getComponent().getClassName())
                        .asSubclass(android.app.Service.class);
                services.add(Robolectric.buildService(type, service).create().startCommand(0, services.size() + 1).get());
            }
            Intent waiting = shadowOf(app).peekNextStartedActivity();
            // a screen that finished as it started a new task (log out) goes back to no screen of the cleared task
            boolean clearsTask = waiting != null && (waiting.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            if (shown.isFinishing() && !back.isEmpty() && !clearsTask) {
                // as Android does: the finished screen's result goes back to the screen that opened it, if that one still runs
                Object[] previous = back.pop();
                Activity parent = (Activity) previous[0];
                // as Android does: a screen that started another as the one over it closed (the launcher routing on from the
                // sign-in) does not show in between: the new one opens over it, and it gets the result when it shows again
                boolean routed = waiting != null && waiting.getComponent() != null && opener == parent;
                try {
                    if (held != null && held[0] == parent && !routed) {
                        Object[] result = held;
                        held = null;
                        shadowOf(parent).receiveResult((Intent) result[1], (int) result[2], (Intent) result[3]);
                    }
                    if (previous[2] == parent && !routed) {
                        shadowOf(parent).receiveResult(shownIntent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
                    }
                } catch (NullPointerException notStarted) {
                    // as Android does: a screen gets no result for an intent it never started (Robolectric finds none)
                }
                if (routed) {
                    held = new Object[] {parent, shownIntent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent(), shown};
                } else if (controllers.containsKey(shown)) {
                    // as Android does: the finished screen is paused, stopped and destroyed
                    org.robolectric.android.controller.ActivityController<? extends Activity> finished = controllers.remove(shown);
                    if (!paused.remove(shown)) {
                        finished.pause();
                    }
                    finished.stop().destroy();
                }
                shown = parent;
                if (!routed && paused.remove(parent)) {
                    // as Android does: the screen shown again is resumed (after its result)
                    controllers.get(parent).resume();
                }
                shownIntent = (Intent) previous[1];
                // the screen shown again opens the next ones (those it starts on its result, too), unless the finished one
                // started a screen as it closed (that one is passed over on the way back)
                opener = shown == launcher || waiting == null ? shown : opener;
                opened = System.currentTimeMillis();
                deadline = opened + 5000L;
                continue;
            }
            Intent next = shadowOf(opener).getNextStartedActivity();
            Activity from = opener;
            if (next == null) {
                next = shadowOf(shown).getNextStartedActivity();
                from = shown;
            }
            if (next != null && next.getComponent() != null) {
                boolean newTask = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
                if (newTask) {
                    // as Android does: the task is cleared, its screens' windows close (a consent given restarts the app)
                    for (View window : new java.util.ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews())) {
                        android.view.WindowManagerGlobal.getInstance().removeView(window, true);
                    }
                    back.clear();
                } else {
                    // a screen that finished as it opened this one is gone: this one goes over the screen under it
                    Activity under = from.isFinishing() ? shown : from;
                    back.push(new Object[] {under, under == shown ? shownIntent : launch, from});
                }
                if (!newTask && !shown.isFinishing() && controllers.containsKey(shown) && paused.add(shown)) {
                    // as Android does: the screen the new one goes over is paused until it shows again
                    controllers.get(shown).pause();
                }
                shown = open(next);
                if (held != null && controllers.containsKey((Activity) held[4])) {
                    // as Android does: the finished screen the new one opened over is paused, stopped and destroyed
                    controllers.remove((Activity) held[4]).pause().stop().destroy();
                }
                screens.add(shown);
                launcher = newTask ? shown : launcher;
                shownIntent = next;
                opener = shown;
                opened = System.currentTimeMillis();
                deadline = opened + 5000L;
            } else if (next != null && picker(next) != null) {
                // the device's photo picker or camera, started for a result: hands back the project's photo
                pick(app, from, next, picker(next));
            } else if (next != null && !android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // a hand-off to another app (a file to view, a page to browse): what the app asked Android to open and, for a
                // file, whether it was downloaded; printed as the run's result (a permission prompt is answered by allow)
                Intent asked = Intent.ACTION_CHOOSER.equals(next.getAction()) && next.hasExtra(Intent.EXTRA_INTENT)
                        ? (Intent) next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
                android.net.Uri uri = asked.getData() != null ? asked.getData() : (android.net.Uri) asked.getParcelableExtra(Intent.EXTRA_STREAM);
                String file = "";
                if (uri != null && !String.valueOf(uri.getScheme()).startsWith("http")) {
                    try {
                        // (a content stream left open: Robolectric closes its descriptor through java.io internals not opened to it)
                        java.io.InputStream bytes = "file".equals(uri.getScheme()) ? new java.io.FileInputStream(uri.getPath())
                                : app.getContentResolver().openInputStream(uri);
                        file = ", its file downloaded (" + bytes.readAllBytes().length + " bytes)";
                    } catch (Exception notThere) {
                        file = ", its file not there (" + notThere.getMessage() + ")";
                    }
                }
                handOffs.add(asked.getAction() + " " + uri + " (type " + asked.getType() + ")" + file);
            } else {
                Thread.sleep(100);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!presses.isEmpty()) {
            // a press left undone: its view did not show, or showed disabled
            System.out.println("== not pressed: " + presses.get(0) + (presses.get(0).equals(disabled) ? " (its view is disabled)" : ""));
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("== showing: " + shown.getClass().getName());
        printTexts(root);
        java.util.List<View> over = windows(shown, screens);
        java.util.List<View> popups = new java.util.ArrayList<>();
        for (int i = over.size() - 1; i >= 0; i--) {
            // a sheet, story or popup window the screen shows is a window of its own: a dialog is the one written to the
            // PNG, a popup window (a menu, a field's error) is drawn over the window under it
            int type = ((android.view.WindowManager.LayoutParams) over.get(i).getLayoutParams()).type;
            boolean popup = type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW;
            if (over.get(i) != shown.getWindow().getDecorView()) {
                System.out.println(popup ? "== and on it, the popup window:" : "== and on it, the dialog:");
                printTexts(over.get(i));
                if (!popup) {
                    popups.clear();
                    root = over.get(i);
                } else {
                    popups.add(over.get(i));
                }
            }
        }
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null) {
            // the app's messages and refusals are toasts
            System.out.println("== toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        for (String handOff : handOffs) {
            System.out.println("== handed to another app: " + handOff);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        writePng(root, popups, png);
        System.out.println("== screen written to " + png.getAbsolutePath());
        for (android.app.Service running : services) {
            running.onDestroy();
        }
        server.close();
    }

    /** The picker or camera intent a started intent asks for (itself, or the one a chooser offers); null for others. */
    private static Intent picker(Intent started) {
        Intent asked = Intent.ACTION_CHOOSER.equals(started.getAction()) && started.hasExtra(Intent.EXTRA_INTENT)
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        String action = asked == null ? null : asked.getAction();
        return Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_OPEN_DOCUMENT.equals(action) || Intent.ACTION_PICK.equals(action)
                || android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(action) ? asked : null;
    }

    /**
     * As a user picks a photo in the device's gallery or takes one with its camera: the photo the project holds
     * (src/test/resources/Shelf photo.jpg) goes back to the screen that asked, the picker's as a document of the device
     * (DevicePhotos, a copy in its Pictures folder), the camera's written where it was asked to (EXTRA_OUTPUT) or, with no such place, as its bitmap.
     */
    private static void pick(Application app, Activity from, Intent started, Intent asked) throws java.io.IOException {
        byte[] photo;
        try (java.io.InputStream held = AppStart.class.getResourceAsStream("/Shelf photo.jpg")) {
            photo = held.readAllBytes();
        }
        Intent result = new Intent();
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            android.net.Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    out.write(photo);
                }
            } else {
                result.putExtra("data", android.graphics.BitmapFactory.decodeByteArray(photo, 0, photo.length));
            }
        } else {
            File file = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "Shelf photo.jpg");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(photo);
            }
            result.setData(DevicePhotos.uriOf(file));
            // its bytes, as the app reads them (Robolectric's content resolver reads no provider's files)
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(DevicePhotos.uriOf(file), () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (java.io.FileNotFoundException gone) {
                    throw new IllegalStateException(gone);
                }
            });
        }
        System.out.println("== picked on the device (" + asked.getAction() + "): Shelf photo.jpg");
        try {
            shadowOf(from).receiveResult(started, Activity.RESULT_OK, result);
        } catch (RuntimeException notForResult) {
            // started with no result asked: nothing goes back
        }
    }

    /** The screens opened, with their controllers, and those paused under a newer one. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers =
            new java.util.HashMap<>();
    private static final java.util.Set<Activity> paused = new java.util.HashSet<>();

    private static Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("== starting " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        controllers.put(screen.get(), screen);
        return screen.get();
    }

    /**
     * The view with this id that shows in the top-most window that has one: a dialog or sheet over the shown screen, or
     * the screen itself (the windows of the screens under it are passed over).
     */
    private static View shownView(Activity shown, java.util.List<Activity> screens, int id) {
        for (boolean onScreen : new boolean[] {true, false}) {
            // a view with the id that shows, one inside the screen's bounds first (then one a swipe shows, as a row's swipe menu)
            for (View root : windows(shown, screens)) {
                View view = id == 0 ? null : shownView(root, id, onScreen);
                if (view != null) {
                    return view;
                }
            }
        }
        return id == 0 ? null : shown.findViewById(id);
    }

    private static View shownView(View view, int id, boolean onScreen) {
        // a pager's page off screen (another tab's) holds none of the shown screen's views
        boolean page = view.getParent() instanceof androidx.viewpager.widget.ViewPager || view.getParent() instanceof RecyclerView
                && ((RecyclerView) view.getParent()).getParent() instanceof androidx.viewpager2.widget.ViewPager2;
        if (!view.isShown() || page && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view.getId() == id && (!onScreen || view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownView(((ViewGroup) view).getChildAt(i), id, onScreen);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The windows a user sees, top-most first: the dialogs, sheets and popup windows over the shown screen, then the
     * screen's own (the screens under it, and what shows over them, are passed over).
     */
    private static java.util.List<View> windows(Activity shown, java.util.List<Activity> screens) {
        java.util.List<View> all = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        java.util.List<View> windows = new java.util.ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && !windows.contains(shown.getWindow().peekDecorView()); i--) {
            boolean under = false;
            for (Activity screen : screens) {
                under |= screen != shown && screen.getWindow().peekDecorView() == all.get(i);
            }
            if (!under) {
                windows.add(all.get(i));
            }
        }
        // a dialog or sheet the screen showed while it was set up, before its own window was added: as on Android, it shows
        // over the screen whose token it shares
        View own = shown.getWindow().peekDecorView();
        for (int i = all.indexOf(own) - 1; i >= 0; i--) {
            Object token = ((android.view.WindowManager.LayoutParams) own.getLayoutParams()).token;
            if (token != null && token == ((android.view.WindowManager.LayoutParams) all.get(i).getLayoutParams()).token) {
                windows.add(windows.indexOf(own), all.get(i));
            }
        }
        return windows;
    }

    /**
     * The shown text field in these windows with this label: its hint, or a text beside it in the row that holds it alone
     * (the nearest view around the label that holds one shown field); null when none.
     */
    private static View labelled(java.util.List<View> windows, String label) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(windows);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof EditText && view.isShown() && ((EditText) view).getHint() != null
                    && ((EditText) view).getHint().toString().trim().equals(label)) {
                return view;
            }
            java.util.List<View> fields = new java.util.ArrayList<>();
            boolean isLabel = view instanceof TextView && !(view instanceof EditText) && view.isShown()
                    && ((TextView) view).getText().toString().trim().equals(label);
            for (View row = view; isLabel && fields.isEmpty() && row.getParent() instanceof ViewGroup; ) {
                row = (View) row.getParent();
                java.util.ArrayDeque<View> inRow = new java.util.ArrayDeque<>(java.util.List.of(row));
                while (!inRow.isEmpty()) {
                    View in = inRow.poll();
                    if (in instanceof EditText && in.isShown()) {
                        fields.add(in);
                    }
                    for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
                        inRow.add(((ViewGroup) in).getChildAt(i));
                    }
                }
            }
            if (fields.size() == 1) {
                return fields.get(0);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    /** Whether the last tap found its text on a disabled view or node only. */
    private static boolean disabledTap;

    /** Taps the view or Compose node of the top-most of these windows that shows this text (or its nearest clickable parent). */
    private static boolean tap(java.util.List<View> windows, String text) {
        disabledTap = false;
        for (View root : windows) {
            if (root.getWidth() == 0) {
                // a window not laid out yet: its own layout pass runs once a frame is due
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            if (tap(root, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean tap(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
                view = (View) view.getParent();
            }
            if (!view.isClickable() && view.getParent() instanceof android.widget.AdapterView) {
                // a list's row: the list takes the tap (its item click), as a touch on the row does
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return true;
            }
            // a disabled view takes no tap; a switch or check box toggles though no listener takes the click
            disabledTap |= !view.isEnabled();
            return view.isEnabled() && (view.performClick() || view instanceof android.widget.CompoundButton);
        }
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            androidx.compose.ui.node.RootForTest compose = (androidx.compose.ui.node.RootForTest) view;
            // its nodes as laid out now (a row that loaded since the last frame)
            compose.measureAndLayoutForTest();
            SemanticsNode node = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            // as a user scrolls a list on to a row further down (the menu's grid holds more than a screen)
            for (int i = 0; node == null && i < 10 && scroll(compose.getSemanticsOwner().getUnmergedRootSemanticsNode()); i++) {
                compose.measureAndLayoutForTest();
                // the list's scroll is animated: its frames run as the time passes
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                node = find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            }
            while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node = node.getParent();
            }
            disabledTap |= node != null && node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            if (node != null && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                return true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Types into the Compose text field of the top-most window labelled with this text (with "", the first field shown). */
    private static boolean type(java.util.List<View> windows, String label, String text) {
        for (View root : windows) {
            if (type(root, label, text)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean type(View view, String label, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            SemanticsNode root = ((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
            SemanticsNode node = label.isEmpty() ? field(root) : find(root, label);
            while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node = node.getParent();
            }
            if (node != null) {
                // as the keyboard does: the field's text set
                ((kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, ?>) node.getConfig()
                        .get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new androidx.compose.ui.text.AnnotatedString(
                        text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (type(((ViewGroup) view).getChildAt(i), label, text)) {
                return true;
            }
        }
        return false;
    }

    private static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the first list under this node that can scroll further down by most of its height; false when none can. */
    @SuppressWarnings("unchecked")
    private static boolean scroll(SemanticsNode node) {
        androidx.compose.ui.semantics.ScrollAxisRange range = node.getConfig().getOrElseNullable(
                SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(), () -> null);
        if (range != null && node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())
                && range.getValue().invoke() < range.getMaxValue().invoke()) {
            ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())
                    .getAction()).invoke(0f, node.getBoundsInWindow().getHeight() * 0.8f);
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (scroll(child)) {
                return true;
            }
        }
        return false;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.toString().trim().equals(text)) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Prints the texts that show on screen: of shown views whose visible rectangle inside the window is not empty; for a
     * shown web view (which Robolectric does not draw), the address it loaded.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            System.out.println("  WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if (shown.length() == 0 && text instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (text.getError() != null) {
                // a field's error: its icon shows in the field, its text in a popup window while the field has focus
                shown = shown + " (error: " + text.getError() + ")";
            }
            if (shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        android.graphics.Rect visible = new android.graphics.Rect();
        if (view instanceof androidx.compose.ui.node.RootForTest && view.isShown() && view.getGlobalVisibleRect(visible)) {
            // a Compose view's texts: its nodes whose bounds, clipped by the view's visible rectangle, are not empty
            ((androidx.compose.ui.node.RootForTest) view).measureAndLayoutForTest();
            printTexts(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), visible);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void printTexts(SemanticsNode node, android.graphics.Rect visible) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        if (Math.max(bounds.getLeft(), visible.left) < Math.min(bounds.getRight(), visible.right)
                && Math.max(bounds.getTop(), visible.top) < Math.min(bounds.getBottom(), visible.bottom)
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                System.out.println("  Compose: " + shown);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            printTexts(child, visible);
        }
    }

    /** A PDF of one page (US letter) with this line of text on it, its cross-reference table giving each object's offset. */
    private static byte[] pdf(String line) {
        String text = "BT /F1 18 Tf 72 700 Td (" + line + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString()
                .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static void writePng(View root, java.util.List<View> popups, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        int[] under = new int[2];
        root.getLocationOnScreen(under);
        for (View popup : popups) {
            // at its place on the screen
            android.view.WindowManager.LayoutParams at = (android.view.WindowManager.LayoutParams) popup.getLayoutParams();
            canvas.save();
            canvas.translate(at.x - under[0], at.y - under[1]);
            popup.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

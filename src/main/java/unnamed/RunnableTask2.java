/*
 * Runs one of several jobs chosen by kind, and reads its four Object fields differently for each.
 * Kind 0 closes the menu of an open cascading entry and then opens the submenu of an enabled item.
 * Kind 1 dispatches an insets-animation start and then starts the animator. Kind 2 and every other
 * kind fill a log record with a new event and hand it to the logger's sink. The language tags for
 * that event are computed once per logger class and kept in a static field, guarded by the class
 * lock. The second constructor always builds a kind 0 task.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import java.util.Arrays;
import java.util.Locale;

public final class RunnableTask2 implements Runnable {
   public final int kind;
   public final Object payload;
   public final Object target;
   public final Object source;
   public final Object extra;

   public RunnableTask2(Object target, Object source, Object extra, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.source = source;
      this.extra = extra;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      // One counter serves as the locale loop index in kind 2 and in the default kind, and it
      // starts at 0 so each loop walks the whole locale list.
      int index = 0;
      switch (kind) {
         case 0:
            {
               // For kind 0, payload is the host whose owner is the popup, source is the item,
               // target is the entry to close (it may be null), and extra is the menu model.
               CascadingPopup popup = (CascadingPopup) ((HoverListenerHost) payload).owner;
               MenuItemEntry item = (MenuItemEntry) source;
               CascadingMenuEntry nextEntry = (CascadingMenuEntry) target;
               if (nextEntry != null) {
                  // The flag is raised only while close(false) runs and is lowered straight after,
                  // so it stays false outside that call.
                  popup.closingImmediately = true;
                  nextEntry.menu.close(false);
                  popup.closingImmediately = false;
               }
               // A disabled item, or an item without a submenu, still closes the previous entry
               // but opens nothing.
               if (item.isEnabled() && item.hasSubMenu()) {
                  ((MenuModel) extra).performItemAction(item, null, 4);
               }
               return;
            }
         case 1:
            // The start is dispatched before the animator is started, never after.
            InsetsAnimationDispatcher.dispatchStart((View) target, (InsetsAnimation) source, (AnimationBounds) extra);
            ((ValueAnimator) payload).start();
            return;
         case 2:
            {
               EventLogger logger = (EventLogger) target;
               LogRecord record = (LogRecord) source;
               RecordStatus status = (RecordStatus) extra;
               String eventName = (String) payload;
               RecordDetails details = (RecordDetails) record.details;
               // The status is written into the record's details before the event is built, so the
               // logged record carries it.
               details.status = status;
               ModelInfo model = (ModelInfo) details.model;
               String modelName;
               // "NA" is used when the model is absent, its name is null, or its name is empty.
               if (model == null || (modelName = model.name) == null || modelName.isEmpty()) {
                  modelName = "NA";
               }
               LogEventInfo event = new LogEventInfo();
               event.appId = logger.appId;
               event.appVersion = logger.appVersion;
               TagList tags;
               // The class lock makes concurrent runs build the tags only once, and later runs
               // reuse the cached list.
               synchronized (EventLogger.class) {
                  tags = EventLogger.languageTags;
                  if (tags == null) {
                     LocaleListWrapper locales = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                     // The array starts with room for four tags and grows only when a fifth or
                     // later tag arrives.
                     Object[] tagArray = new Object[4];
                     int count = 0;
                     while (index < locales.size()) {
                        Locale locale = locales.get(index);
                        DefaultsHolder defaults = LocaleDefaults.instance;
                        String tag = locale.toLanguageTag();
                        int newCount = count + 1;
                        int length = tagArray.length;
                        // grow the backing array by about half when it is full
                        if (length < newCount) {
                           // Example: with a full array of length 4 and newCount 5, newLength is 4
                           // + 2 + 1 = 7.
                           int newLength = length + (length >> 1) + 1;
                           // If the growth by half still falls short, the length becomes twice the
                           // highest set bit of count.
                           if (newLength < newCount) {
                              int highestOneBit = Integer.highestOneBit(count);
                              newLength = highestOneBit + highestOneBit;
                           }
                           // A negative length can only come from int overflow, and it is clamped
                           // to Integer.MAX_VALUE.
                           if (newLength < 0) {
                              newLength = Integer.MAX_VALUE;
                           }
                           tagArray = Arrays.copyOf(tagArray, newLength);
                        }
                        tagArray[count] = tag;
                        index++;
                        count = newCount;
                     }
                     // count tells copyOf how many leading slots hold tags, so spare capacity is
                     // left out.
                     tags = TagLists.copyOf(count, tagArray);
                     EventLogger.languageTags = tags;
                  }
               }
               event.languages = tags;
               event.enabled = Boolean.TRUE;
               event.modelName = modelName;
               event.eventName = eventName;
               // A configured version wins when it is present, and otherwise the version comes
               // from versionSource.
               event.sdkVersion = logger.configuredVersion.isPresent() ? (String) logger.configuredVersion.get() : logger.versionSource.get();
               // Every event from this path has priority 10 and enabled set to TRUE.
               event.priority = 10;
               event.extras = logger.extras;
               record.event = event;
               // The event is attached to the record before the record is passed to the sink.
               logger.sink.log(record);
               return;
            }
         default:
            {
               // Mirrors kind 2 with task types, with two differences: a real model name is
               // checked, and the tags come from a builder.
               TaskEventLogger logger = (TaskEventLogger) target;
               TaskLogRecord record = (TaskLogRecord) source;
               TaskStatus status = (TaskStatus) extra;
               String eventName = (String) payload;
               TaskRecordDetails details = (TaskRecordDetails) record.details;
               details.status = status;
               TaskModelInfo model = (TaskModelInfo) details.model;
               String modelName;
               if (model != null && (modelName = model.name) != null && !modelName.isEmpty()) {
                  // Only a non-empty name reaches verify, so the "NA" fallback is never checked.
                  ModelNameChecks.verify(modelName);
               } else {
                  modelName = "NA";
               }
               LogEventInfo event = new LogEventInfo();
               event.appId = logger.appId;
               event.appVersion = logger.appVersion;
               TagCollection tags;
               synchronized (TaskEventLogger.class) {
                  tags = TaskEventLogger.languageTags;
                  if (tags == null) {
                     LocaleListWrapper locales = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                     TagCollectionBuilder builder = new TagCollectionBuilder(1);
                     for (; index < locales.size(); index++) {
                        Locale locale = locales.get(index);
                        DefaultsHolder defaults = LocaleDefaults.instance;
                        builder.add(locale.toLanguageTag());
                     }
                     tags = builder.build();
                     TaskEventLogger.languageTags = tags;
                  }
               }
               event.languages = tags;
               event.enabled = Boolean.TRUE;
               event.modelName = modelName;
               event.eventName = eventName;
               event.sdkVersion = logger.configuredVersion.isPresent() ? (String) logger.configuredVersion.get() : logger.versionSource.get();
               event.priority = 10;
               event.extras = logger.extras;
               record.event = event;
               logger.sink.log(record);
               return;
            }
      }
   }

   public RunnableTask2(HoverListenerHost host, CascadingMenuEntry nextEntry, MenuItemEntry item, MenuModel menu) {
      this.kind = 0;
      this.payload = host;
      this.target = nextEntry;
      this.source = item;
      this.extra = menu;
   }
}

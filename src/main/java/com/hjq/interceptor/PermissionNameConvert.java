/*
 * Turns lists of Android permission strings into localized, user-facing text taken from string
 * resources. It can produce group titles, descriptions, or a map from title to description, and it
 * can join titles into one string separated by the ideographic comma "、". Each converter walks the
 * input in order and switches on every permission string. It picks a resource that may depend on
 * Build.VERSION.SDK_INT or on other entries in the same input, then adds it only if its resolved
 * text is not already present, so related permissions collapse into one entry. No state is kept:
 * every call builds a fresh collection. getPermissionNames chains the title step and the join
 * step, and the join step supplies a fallback label when nothing matched.
 */
package com.hjq.interceptor;

import android.content.Context;
import android.os.Build;

import com.hjq.permissions.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *    desc   : 权限名称转换类
 */
public final class PermissionNameConvert {

    /**
     * 将权限转换成权限名称，并以、号进行分割
     */
    public static String getPermissionNames(Context context, List<String> permissions) {
        // Chains the two steps: permissionsToNames yields deduplicated titles in first-seen order,
        // and listToString joins them. When no permission is recognised, the title list is empty
        // and the result is the unknown-permission label rather than an empty string. Example:
        // [CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION] gives two titles, camera then
        // location, because fine and coarse share one title. These are joined as "camera、location"
        // using the resolved texts.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * 将集合转换成名称，并以、号进行分割
     */
    public static String listToString(Context context, List<String> data){
        // A null list and an empty list both yield the localized unknown-permission label. This is
        // the only place context is read in this method, so a caller with a non-empty list gets
        // the joined items.
        if (data == null || data.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        // The join is done by hand so the separator appears only between items, with no leading or
        // trailing 、.
        StringBuilder result = new StringBuilder();

        for (String permission : data) {
            // An empty builder means nothing has been written yet, so the first item goes in bare
            // and every later item is prefixed with 、. Example: [A, B, C] builds A, then A、B, then
            // A、B、C. Because the test is on builder length and not on position, an empty first
            // string leaves the builder empty, and the next item is also written without a
            // separator.
            if (result.length() == 0) {
                result.append(permission);
            } else {
                result.append("、").append(permission);
            }
        }

        // The input list is only read, never modified.
        return result.toString();
    }

    /**
     * 获取权限对应的名称
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // The returned list is newly created on every call, so the caller may change it freely. A
        // null context or null permissions return it empty, and listToString later turns an empty
        // list into the unknown label.
        List<String> names = new ArrayList<>();
        if (context == null) {
            return names;
        }
        if (permissions == null) {
            return names;
        }
        // Output order follows the first permission that produces each title, so input order
        // decides display order. Each element is switched on as a String, which requires it to be
        // non-null. Deduplication compares resolved text rather than resource ids, so two
        // resources that resolve to the same string in the current locale also merge into one
        // entry.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    // Both calendar permissions share one title, and the contains check turns the
                    // second one into a no-op. Example: [READ_CALENDAR, WRITE_CALENDAR] yields a
                    // single calendar entry.
                    if (!names.contains(context.getString(R.string.common_permission_calendar))) {
                        names.add(context.getString(R.string.common_permission_calendar));
                    }
                    break;
                case "android.permission.CAMERA":
                    // Camera maps to its own title at every API level.
                    if (!names.contains(context.getString(R.string.common_permission_camera))) {
                        names.add(context.getString(R.string.common_permission_camera));
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    // Reading contacts, writing contacts and reading accounts all collapse into
                    // the contacts title.
                    if (!names.contains(context.getString(R.string.common_permission_contacts))) {
                        names.add(context.getString(R.string.common_permission_contacts));
                    }
                    break;
                case "android.permission.READ_PHONE_NUMBERS":
                    // READ_PHONE_NUMBERS uses the same phone title as the group that follows. A
                    // list holding it together with READ_PHONE_STATE still gives one phone entry.
                    if (!names.contains(context.getString(R.string.common_permission_phone))) {
                        names.add(context.getString(R.string.common_permission_phone));
                    }
                    break;
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.ANSWER_PHONE_CALLS":
                    // SIP, phone state, placing calls, voicemail and answering calls all fold into
                    // the phone title.
                    if (!names.contains(context.getString(R.string.common_permission_phone))) {
                        names.add(context.getString(R.string.common_permission_phone));
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                    // The device API level decides the grouping. Below 29, call-log permissions
                    // count as part of phone; from 29 on they get their own call-log title.
                    // Example: on API 28, [READ_PHONE_STATE, READ_CALL_LOG] gives one phone entry,
                    // while on API 30 it gives phone followed by call logs.
                    if (Build.VERSION.SDK_INT < 29) {
                        if (!names.contains(context.getString(R.string.common_permission_phone))) {
                            names.add(context.getString(R.string.common_permission_phone));
                        }
                    } else if (!names.contains(context.getString(R.string.common_permission_call_logs))) {
                        names.add(context.getString(R.string.common_permission_call_logs));
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    // Foreground body sensors map to the body-sensors title with no API check.
                    if (!names.contains(context.getString(R.string.common_permission_body_sensors))) {
                        names.add(context.getString(R.string.common_permission_body_sensors));
                    }
                    break;
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // The background sensor title is used only on API 33 or later, and only when
                    // BODY_SENSORS is absent from the whole input; otherwise this permission
                    // merges into the body-sensors title. The contains call scans the entire input
                    // list, so position does not matter. Example: on API 33,
                    // [BODY_SENSORS_BACKGROUND] alone gives the background title.
                    // [BODY_SENSORS_BACKGROUND, BODY_SENSORS] gives one body-sensors entry.
                    if (Build.VERSION.SDK_INT < 33 || permissions.contains("android.permission.BODY_SENSORS")) {
                        if (!names.contains(context.getString(R.string.common_permission_body_sensors))) {
                            names.add(context.getString(R.string.common_permission_body_sensors));
                        }
                    } else if (!names.contains(context.getString(R.string.common_permission_body_sensors_background))) {
                            names.add(context.getString(R.string.common_permission_body_sensors_background));
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    // Sending, receiving and reading SMS, WAP push and MMS all collapse into the
                    // SMS title.
                    if (!names.contains(context.getString(R.string.common_permission_sms))) {
                        names.add(context.getString(R.string.common_permission_sms));
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    // Fine and coarse location share one title, so a list holding both gives one
                    // location entry.
                    if (!names.contains(context.getString(R.string.common_permission_location))) {
                        names.add(context.getString(R.string.common_permission_location));
                    }
                    break;
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // Background location gets its own title only on API 29 or later, and only
                    // when neither fine nor coarse location appears anywhere in the input;
                    // otherwise it folds into the location title. Example: on API 31,
                    // [ACCESS_BACKGROUND_LOCATION] yields the background title, while
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] yields one location
                    // entry. On API 28 it is always the location title.
                    if (Build.VERSION.SDK_INT < 29 || permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        if (!names.contains(context.getString(R.string.common_permission_location))) {
                            names.add(context.getString(R.string.common_permission_location));
                        }
                    } else if (!names.contains(context.getString(R.string.common_permission_location_background))) {
                            names.add(context.getString(R.string.common_permission_location_background));
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    // READ_MEDIA_AUDIO contributes only on API 33 and above. On older devices it
                    // adds nothing, so a list holding only this permission ends up empty and joins
                    // to the unknown label.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!names.contains(context.getString(R.string.common_permission_music_and_audio))) {
                            names.add(context.getString(R.string.common_permission_music_and_audio));
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // Image, video and user-selected visual media share one title and, like audio,
                    // are ignored below API 33. They do not fall back to the storage title.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!names.contains(context.getString(R.string.common_permission_image_and_video))) {
                            names.add(context.getString(R.string.common_permission_image_and_video));
                        }
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Media location is named only from API 29; below that it adds nothing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (!names.contains(context.getString(R.string.common_permission_access_media_location))) {
                            names.add(context.getString(R.string.common_permission_access_media_location));
                        }
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Activity recognition picks one of two titles by API level: the api29 text
                    // below 30, the api30 text from 30. Only one of them can appear on a given
                    // device.
                    if (Build.VERSION.SDK_INT < 30) {
                        if (!names.contains(context.getString(R.string.common_permission_activity_recognition_api29))) {
                            names.add(context.getString(R.string.common_permission_activity_recognition_api29));
                        }
                    } else if (!names.contains(context.getString(R.string.common_permission_activity_recognition_api30))) {
                        names.add(context.getString(R.string.common_permission_activity_recognition_api30));
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    // Microphone maps to its own title at every API level.
                    if (!names.contains(context.getString(R.string.common_permission_microphone))) {
                        names.add(context.getString(R.string.common_permission_microphone));
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // POST_NOTIFICATIONS is named only from API 33; on older devices it adds
                    // nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!names.contains(context.getString(R.string.common_permission_post_notifications))) {
                            names.add(context.getString(R.string.common_permission_post_notifications));
                        }
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    // Both external storage permissions share the storage title, with no API-level
                    // filter.
                    if (!names.contains(context.getString(R.string.common_permission_storage))) {
                        names.add(context.getString(R.string.common_permission_storage));
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    // This case and those after it up to GET_INSTALLED_APPS map each permission to
                    // its own title with no API check. The exceptions are the Bluetooth and nearby
                    // Wi-Fi cases.
                    if (!names.contains(context.getString(R.string.common_permission_install_unknown_apps))) {
                        names.add(context.getString(R.string.common_permission_install_unknown_apps));
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    if (!names.contains(context.getString(R.string.common_permission_display_over_other_apps))) {
                        // Drawing over other apps has a title of its own.
                        names.add(context.getString(R.string.common_permission_display_over_other_apps));
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    if (!names.contains(context.getString(R.string.common_permission_modify_system_settings))) {
                        // Modifying system settings has a title of its own.
                        names.add(context.getString(R.string.common_permission_modify_system_settings));
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= 30) {
                        // All-files access is named only from API 30. Below that it adds nothing
                        // rather than falling back to the storage title.
                        if (!names.contains(context.getString(R.string.common_permission_all_file_access))) {
                            names.add(context.getString(R.string.common_permission_all_file_access));
                        }
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    // The battery-optimization exemption maps to its own title.
                    if (!names.contains(context.getString(R.string.common_permission_ignore_battery_optimize))) {
                        names.add(context.getString(R.string.common_permission_ignore_battery_optimize));
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    // NOTIFICATION_SERVICE uses a different resource from POST_NOTIFICATIONS. On
                    // API 33 a list holding both shows two notification entries, unless the two
                    // texts happen to match.
                    if (!names.contains(context.getString(R.string.common_permission_allow_notifications))) {
                        names.add(context.getString(R.string.common_permission_allow_notifications));
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    // Notification listener access has a title separate from allowing
                    // notifications.
                    if (!names.contains(context.getString(R.string.common_permission_allow_notifications_access))) {
                        names.add(context.getString(R.string.common_permission_allow_notifications_access));
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    // Usage-access permission maps to its own title.
                    if (!names.contains(context.getString(R.string.common_permission_apps_with_usage_access))) {
                        names.add(context.getString(R.string.common_permission_apps_with_usage_access));
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    // Picture-in-picture maps to its own title.
                    if (!names.contains(context.getString(R.string.common_permission_picture_in_picture))) {
                        names.add(context.getString(R.string.common_permission_picture_in_picture));
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    // Exact alarms map to the alarms-and-reminders title.
                    if (!names.contains(context.getString(R.string.common_permission_alarms_reminders))) {
                        names.add(context.getString(R.string.common_permission_alarms_reminders));
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    // Notification policy access maps to the do-not-disturb title.
                    if (!names.contains(context.getString(R.string.common_permission_do_not_disturb_access))) {
                        names.add(context.getString(R.string.common_permission_do_not_disturb_access));
                    }
                    break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                    // Bluetooth scan, advertise and connect count only from API 31. They share the
                    // nearby-devices title with NEARBY_WIFI_DEVICES, so mixing them yields one
                    // entry.
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (!names.contains(context.getString(R.string.common_permission_nearby_devices))) {
                            names.add(context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    // Nearby Wi-Fi counts only from API 33. Example: on API 32,
                    // [NEARBY_WIFI_DEVICES, BLUETOOTH_SCAN] yields one nearby-devices entry,
                    // supplied by the Bluetooth case; on API 30 the same list yields nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!names.contains(context.getString(R.string.common_permission_nearby_devices))) {
                            names.add(context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    // VPN service binding maps to its own title.
                    if (!names.contains(context.getString(R.string.common_permission_vpn))) {
                        names.add(context.getString(R.string.common_permission_vpn));
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    // This string lies outside the android.permission namespace and is matched
                    // exactly as written.
                    if (!names.contains(context.getString(R.string.common_permission_get_installed_apps))) {
                        names.add(context.getString(R.string.common_permission_get_installed_apps));
                    }
                    break;
                // Unrecognised strings, custom permissions included, are skipped silently and no
                // error is raised.
                default:
                    break;
            }
        }
        // The list may be empty even for non-empty input, for example when every entry is filtered
        // out by API level.
        return names;
    }


    /**
     * 获取权限对应的标题和内容
     */
    public static HashMap<String, String> permissionsToNamesAndContent(Context context, List<String> permissions) {
        // Keys are resolved titles and values are resolved descriptions. Duplicates are dropped by
        // key, so the first permission that produces a title decides its description. Being a
        // HashMap, its iteration order is unspecified and does not follow input order, unlike the
        // two list-producing methods.
        HashMap<String, String> namesAndContent = new HashMap<>();
        // A null context or null permissions return the empty map.
        if (context == null) {
            return namesAndContent;
        }
        if (permissions == null) {
            return namesAndContent;
        }
        // Uses the same grouping and API-level rules as permissionsToNames, so the key set equals
        // the set of titles that method returns for the same input on the same device. Only the
        // attached value varies per group. A null element fails at the switch, just as it does
        // there.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    // Several groups, calendar among them, store the title text as their own
                    // value, so the description shown equals the heading.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_calendar))) {
                        namesAndContent.put(context.getString(R.string.common_permission_calendar), context.getString(R.string.common_permission_calendar));
                    }
                    break;
                case "android.permission.CAMERA":
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_camera))) {
                        // Camera is one of the groups with a dedicated description resource as its
                        // value.
                        namesAndContent.put(context.getString(R.string.common_permission_camera), context.getString(R.string.common_permission_camera_content));
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_contacts))) {
                        // Contacts stores its title as its value.
                        namesAndContent.put(context.getString(R.string.common_permission_contacts), context.getString(R.string.common_permission_contacts));
                    }
                    break;
                case "android.permission.READ_PHONE_NUMBERS":
                    // Whatever the API level, the entry produced is the phone title mapped to
                    // itself. This is the same key the phone group below uses, so only one phone
                    // entry survives.
                    if (Build.VERSION.SDK_INT < 26) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_phone))) {
                            namesAndContent.put(context.getString(R.string.common_permission_phone), context.getString(R.string.common_permission_phone));
                        }
                    } else {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_phone))) {
                            namesAndContent.put(context.getString(R.string.common_permission_phone), context.getString(R.string.common_permission_phone));
                        }
                    }
                    break;
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.ANSWER_PHONE_CALLS":
                    // The phone group keeps the first phone entry written, and all its values are
                    // identical anyway.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_phone))) {
                        namesAndContent.put(context.getString(R.string.common_permission_phone), context.getString(R.string.common_permission_phone));
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                    // Call logs split by API 29 as in permissionsToNames. Whichever key is chosen,
                    // its value is the same title text.
                    if (Build.VERSION.SDK_INT < 29) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_phone))) {
                            namesAndContent.put(context.getString(R.string.common_permission_phone), context.getString(R.string.common_permission_phone));
                        }
                    } else {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_call_logs))) {
                            namesAndContent.put(context.getString(R.string.common_permission_call_logs), context.getString(R.string.common_permission_call_logs));
                        }
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    // BODY_SENSORS yields the body-sensors title mapped to itself at every API
                    // level.
                    if (Build.VERSION.SDK_INT < 33) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_body_sensors))) {
                            namesAndContent.put(context.getString(R.string.common_permission_body_sensors), context.getString(R.string.common_permission_body_sensors));
                        }
                    } else {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_body_sensors))) {
                            namesAndContent.put(context.getString(R.string.common_permission_body_sensors), context.getString(R.string.common_permission_body_sensors));
                        }
                    }
                    break;
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // Background sensors follow the same rule as in permissionsToNames, scanning
                    // the whole input for BODY_SENSORS. The chosen key is mapped to itself.
                    if (Build.VERSION.SDK_INT < 33 || permissions.contains("android.permission.BODY_SENSORS")) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_body_sensors))) {
                            namesAndContent.put(context.getString(R.string.common_permission_body_sensors), context.getString(R.string.common_permission_body_sensors));
                        }
                    } else {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_body_sensors_background))) {
                            namesAndContent.put(context.getString(R.string.common_permission_body_sensors_background), context.getString(R.string.common_permission_body_sensors_background));
                        }
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    // The SMS group maps its title to itself.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_sms))) {
                        namesAndContent.put(context.getString(R.string.common_permission_sms), context.getString(R.string.common_permission_sms));
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    // Location stores the dedicated location description as its value.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_location))) {
                        namesAndContent.put(context.getString(R.string.common_permission_location), context.getString(R.string.common_permission_location_content));
                    }
                    break;
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // When background location folds in, it writes the same key and value as the
                    // foreground case, so the entry is identical whichever permission comes first.
                    // Otherwise it adds the background title with its own background description.
                    // Example: on API 30, [ACCESS_BACKGROUND_LOCATION] alone maps the background
                    // title to the background description.
                    if (Build.VERSION.SDK_INT < 29 || permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_location))) {
                            namesAndContent.put(context.getString(R.string.common_permission_location), context.getString(R.string.common_permission_location_content));
                        }
                    } else {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_location_background))) {
                            namesAndContent.put(context.getString(R.string.common_permission_location_background), context.getString(R.string.common_permission_location_background_content));
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    // Audio is included only from API 33 and carries its own description.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_music_and_audio))) {
                            namesAndContent.put(context.getString(R.string.common_permission_music_and_audio), context.getString(R.string.common_permission_music_and_audio_content));
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // Image and video are included only from API 33 and share one title with its
                    // own description.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_image_and_video))) {
                            namesAndContent.put(context.getString(R.string.common_permission_image_and_video), context.getString(R.string.common_permission_image_and_video_content));
                        }
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Media location is included from API 29 and uses its title as its value.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_access_media_location))) {
                            namesAndContent.put(context.getString(R.string.common_permission_access_media_location), context.getString(R.string.common_permission_access_media_location));
                        }
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Activity recognition chooses the api29 or api30 title by device level, and
                    // the value equals the key.
                    if (Build.VERSION.SDK_INT < 30) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_activity_recognition_api29))) {
                            namesAndContent.put(context.getString(R.string.common_permission_activity_recognition_api29), context.getString(R.string.common_permission_activity_recognition_api29));
                        }
                    } else {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_activity_recognition_api30))) {
                            namesAndContent.put(context.getString(R.string.common_permission_activity_recognition_api30), context.getString(R.string.common_permission_activity_recognition_api30));
                        }
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    // Microphone carries a dedicated description.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_microphone))) {
                        namesAndContent.put(context.getString(R.string.common_permission_microphone), context.getString(R.string.common_permission_microphone_content));
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // POST_NOTIFICATIONS is included only from API 33 and carries its own
                    // description.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_post_notifications))) {
                            namesAndContent.put(context.getString(R.string.common_permission_post_notifications), context.getString(R.string.common_permission_post_notifications_content));
                        }
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    // Storage carries a dedicated description and has no API filter.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_storage))) {
                        namesAndContent.put(context.getString(R.string.common_permission_storage), context.getString(R.string.common_permission_storage_content));
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    // Installing unknown apps carries a dedicated description.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_install_unknown_apps))) {
                        namesAndContent.put(context.getString(R.string.common_permission_install_unknown_apps), context.getString(R.string.common_permission_install_unknown_apps_content));
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    // Overlay permission uses its title as its value.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_display_over_other_apps))) {
                        namesAndContent.put(context.getString(R.string.common_permission_display_over_other_apps), context.getString(R.string.common_permission_display_over_other_apps));
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    // Writing system settings uses its title as its value.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_modify_system_settings))) {
                        namesAndContent.put(context.getString(R.string.common_permission_modify_system_settings), context.getString(R.string.common_permission_modify_system_settings));
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // All-files access is included only from API 30 and carries its own
                    // description.
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_all_file_access))) {
                            namesAndContent.put(context.getString(R.string.common_permission_all_file_access), context.getString(R.string.common_permission_all_file_access_content));
                        }
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    // Battery exemption uses its title as its value.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_ignore_battery_optimize))) {
                        namesAndContent.put(context.getString(R.string.common_permission_ignore_battery_optimize), context.getString(R.string.common_permission_ignore_battery_optimize));
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    // NOTIFICATION_SERVICE carries a dedicated description, unlike listener
                    // access.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_allow_notifications))) {
                        namesAndContent.put(context.getString(R.string.common_permission_allow_notifications), context.getString(R.string.common_permission_allow_notifications_content));
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    // Listener access, usage access, picture-in-picture, alarms and do-not-disturb
                    // each map their title to itself.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_allow_notifications_access))) {
                        namesAndContent.put(context.getString(R.string.common_permission_allow_notifications_access), context.getString(R.string.common_permission_allow_notifications_access));
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_apps_with_usage_access))) {
                        namesAndContent.put(context.getString(R.string.common_permission_apps_with_usage_access), context.getString(R.string.common_permission_apps_with_usage_access));
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_picture_in_picture))) {
                        namesAndContent.put(context.getString(R.string.common_permission_picture_in_picture), context.getString(R.string.common_permission_picture_in_picture));
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_alarms_reminders))) {
                        namesAndContent.put(context.getString(R.string.common_permission_alarms_reminders), context.getString(R.string.common_permission_alarms_reminders));
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_do_not_disturb_access))) {
                        namesAndContent.put(context.getString(R.string.common_permission_do_not_disturb_access), context.getString(R.string.common_permission_do_not_disturb_access));
                    }
                    break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                    // Bluetooth permissions count from API 31 and share the nearby-devices key
                    // with nearby Wi-Fi, so at most one such entry exists.
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_nearby_devices))) {
                            namesAndContent.put(context.getString(R.string.common_permission_nearby_devices), context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    // Nearby Wi-Fi counts from API 33. It writes nothing new if a Bluetooth
                    // permission has already created the key.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!namesAndContent.containsKey(context.getString(R.string.common_permission_nearby_devices))) {
                            namesAndContent.put(context.getString(R.string.common_permission_nearby_devices), context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    // VPN maps its title to itself.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_vpn))) {
                        namesAndContent.put(context.getString(R.string.common_permission_vpn), context.getString(R.string.common_permission_vpn));
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    // Installed-apps permission carries a dedicated description.
                    if (!namesAndContent.containsKey(context.getString(R.string.common_permission_get_installed_apps))) {
                        namesAndContent.put(context.getString(R.string.common_permission_get_installed_apps), context.getString(R.string.common_permission_get_installed_apps_content));
                    }
                    break;
                // Unknown permissions add no entry.
                default:
                    break;
            }
        }
        // The map may be empty for non-empty input and carries no ordering of its own.
        return namesAndContent;
    }

    /**
     * 获取权限对应的内容
     */
    public static List<String> permissionsToContent(final Context context, final List<String> permissions) {
        // Holds description texts in first-seen order, deduplicated by the description text itself
        // rather than by title. For groups with no dedicated description resource, the entry is
        // the title text, so the list can mix headings and longer explanations.
        List<String> content = new ArrayList<>();
        // A null context or null permissions return the empty list.
        if (context == null) {
            return content;
        }
        if (permissions == null) {
            return content;
        }
        // Applies the same grouping and API-level filters as permissionsToNames; only the resource
        // added for each group differs. Elements must be non-null for the String switch.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    // Calendar contributes its title text as its content.
                    if (!content.contains(context.getString(R.string.common_permission_calendar))) {
                        content.add(context.getString(R.string.common_permission_calendar));
                    }
                    break;
                case "android.permission.CAMERA":
                    // Camera contributes its dedicated description.
                    if (!content.contains(context.getString(R.string.common_permission_camera_content))) {
                        content.add(context.getString(R.string.common_permission_camera_content));
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    // Contacts contributes its title text.
                    if (!content.contains(context.getString(R.string.common_permission_contacts))) {
                        content.add(context.getString(R.string.common_permission_contacts));
                    }
                    break;
                case "android.permission.READ_PHONE_NUMBERS":
                    // At either API level the phone title is added, matching the phone group
                    // below, so the two merge.
                    if (Build.VERSION.SDK_INT < 26) {
                        if (!content.contains(context.getString(R.string.common_permission_phone))) {
                            content.add(context.getString(R.string.common_permission_phone));
                        }
                    } else {
                        if (!content.contains(context.getString(R.string.common_permission_phone))) {
                            content.add(context.getString(R.string.common_permission_phone));
                        }
                    }
                    break;
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.ANSWER_PHONE_CALLS":
                    // The phone group adds the phone title once, however many of its permissions
                    // appear.
                    if (!content.contains(context.getString(R.string.common_permission_phone))) {
                        content.add(context.getString(R.string.common_permission_phone));
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                    // Call logs count as phone below API 29 and as call logs from 29.
                    if (Build.VERSION.SDK_INT < 29) {
                        if (!content.contains(context.getString(R.string.common_permission_phone))) {
                            content.add(context.getString(R.string.common_permission_phone));
                        }
                    } else {
                        if (!content.contains(context.getString(R.string.common_permission_call_logs))) {
                            content.add(context.getString(R.string.common_permission_call_logs));
                        }
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    // BODY_SENSORS adds the body-sensors title at every API level.
                    if (Build.VERSION.SDK_INT < 33) {
                        if (!content.contains(context.getString(R.string.common_permission_body_sensors))) {
                            content.add(context.getString(R.string.common_permission_body_sensors));
                        }
                    } else {
                        if (!content.contains(context.getString(R.string.common_permission_body_sensors))) {
                            content.add(context.getString(R.string.common_permission_body_sensors));
                        }
                    }
                    break;
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // Background sensors merge into body sensors below API 33 or when BODY_SENSORS
                    // is anywhere in the input. Otherwise they add the background title text.
                    if (Build.VERSION.SDK_INT < 33 || permissions.contains("android.permission.BODY_SENSORS")) {
                        if (!content.contains(context.getString(R.string.common_permission_body_sensors))) {
                            content.add(context.getString(R.string.common_permission_body_sensors));
                        }
                    } else {
                        if (!content.contains(context.getString(R.string.common_permission_body_sensors_background))) {
                            content.add(context.getString(R.string.common_permission_body_sensors_background));
                        }
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    // The SMS group adds the SMS title once.
                    if (!content.contains(context.getString(R.string.common_permission_sms))) {
                        content.add(context.getString(R.string.common_permission_sms));
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    // Fine and coarse location add the location description, and the duplicate
                    // check is against that description.
                    if (!content.contains(context.getString(R.string.common_permission_location_content))) {
                        content.add(context.getString(R.string.common_permission_location_content));
                    }
                    break;
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // Folded background location adds the same location description, so it creates
                    // no duplicate. Otherwise it adds the background description. Example: on API
                    // 29, [ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION] yields one location
                    // description.
                    if (Build.VERSION.SDK_INT < 29 || permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        if (!content.contains(context.getString(R.string.common_permission_location_content))) {
                            content.add(context.getString(R.string.common_permission_location_content));
                        }
                    } else {
                        if (!content.contains(context.getString(R.string.common_permission_location_background_content))) {
                            content.add(context.getString(R.string.common_permission_location_background_content));
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    // Audio's description is added only from API 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!content.contains(context.getString(R.string.common_permission_music_and_audio_content))) {
                            content.add(context.getString(R.string.common_permission_music_and_audio_content));
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // The shared image and video description is added only from API 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!content.contains(context.getString(R.string.common_permission_image_and_video_content))) {
                            content.add(context.getString(R.string.common_permission_image_and_video_content));
                        }
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Media location adds its title text, only from API 29.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (!content.contains(context.getString(R.string.common_permission_access_media_location))) {
                            content.add(context.getString(R.string.common_permission_access_media_location));
                        }
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Activity recognition adds the api29 or api30 title text by device level.
                    if (Build.VERSION.SDK_INT < 30) {
                        if (!content.contains(context.getString(R.string.common_permission_activity_recognition_api29))) {
                            content.add(context.getString(R.string.common_permission_activity_recognition_api29));
                        }
                    } else {
                        if (!content.contains(context.getString(R.string.common_permission_activity_recognition_api30))) {
                            content.add(context.getString(R.string.common_permission_activity_recognition_api30));
                        }
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    // Microphone adds its dedicated description.
                    if (!content.contains(context.getString(R.string.common_permission_microphone_content))) {
                        content.add(context.getString(R.string.common_permission_microphone_content));
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // POST_NOTIFICATIONS adds its description only from API 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!content.contains(context.getString(R.string.common_permission_post_notifications_content))) {
                            content.add(context.getString(R.string.common_permission_post_notifications_content));
                        }
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    // Storage adds its dedicated description at every level.
                    if (!content.contains(context.getString(R.string.common_permission_storage_content))) {
                        content.add(context.getString(R.string.common_permission_storage_content));
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    // Installing unknown apps adds its dedicated description.
                    if (!content.contains(context.getString(R.string.common_permission_install_unknown_apps_content))) {
                        content.add(context.getString(R.string.common_permission_install_unknown_apps_content));
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    // Overlay permission adds its title text.
                    if (!content.contains(context.getString(R.string.common_permission_display_over_other_apps))) {
                        content.add(context.getString(R.string.common_permission_display_over_other_apps));
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    // Writing system settings adds its title text.
                    if (!content.contains(context.getString(R.string.common_permission_modify_system_settings))) {
                        content.add(context.getString(R.string.common_permission_modify_system_settings));
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // All-files access adds its description only from API 30.
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (!content.contains(context.getString(R.string.common_permission_all_file_access_content))) {
                            content.add(context.getString(R.string.common_permission_all_file_access_content));
                        }
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    // Battery exemption adds its title text.
                    if (!content.contains(context.getString(R.string.common_permission_ignore_battery_optimize))) {
                        content.add(context.getString(R.string.common_permission_ignore_battery_optimize));
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    // NOTIFICATION_SERVICE adds its dedicated description.
                    if (!content.contains(context.getString(R.string.common_permission_allow_notifications_content))) {
                        content.add(context.getString(R.string.common_permission_allow_notifications_content));
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    // Listener access adds its title text.
                    if (!content.contains(context.getString(R.string.common_permission_allow_notifications_access))) {
                        content.add(context.getString(R.string.common_permission_allow_notifications_access));
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    // Usage access adds its title text.
                    if (!content.contains(context.getString(R.string.common_permission_apps_with_usage_access))) {
                        content.add(context.getString(R.string.common_permission_apps_with_usage_access));
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    // Picture-in-picture adds its title text.
                    if (!content.contains(context.getString(R.string.common_permission_picture_in_picture))) {
                        content.add(context.getString(R.string.common_permission_picture_in_picture));
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    // Exact alarms add the alarms-and-reminders title text.
                    if (!content.contains(context.getString(R.string.common_permission_alarms_reminders))) {
                        content.add(context.getString(R.string.common_permission_alarms_reminders));
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    // Notification policy adds the do-not-disturb title text.
                    if (!content.contains(context.getString(R.string.common_permission_do_not_disturb_access))) {
                        content.add(context.getString(R.string.common_permission_do_not_disturb_access));
                    }
                    break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                    // Bluetooth permissions add the nearby-devices text from API 31, shared with
                    // nearby Wi-Fi.
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (!content.contains(context.getString(R.string.common_permission_nearby_devices))) {
                            content.add(context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    // Nearby Wi-Fi adds the same nearby-devices text from API 33, so it never
                    // duplicates a Bluetooth entry.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (!content.contains(context.getString(R.string.common_permission_nearby_devices))) {
                            content.add(context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    // VPN adds its title text.
                    if (!content.contains(context.getString(R.string.common_permission_vpn))) {
                        content.add(context.getString(R.string.common_permission_vpn));
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    // Installed-apps permission adds its dedicated description.
                    if (!content.contains(context.getString(R.string.common_permission_get_installed_apps_content))) {
                        content.add(context.getString(R.string.common_permission_get_installed_apps_content));
                    }
                    break;
                // Unrecognised permissions add nothing.
                default:
                    break;
            }
        }
        // The returned list is newly created and may be empty for non-empty input.
        return content;
    }
}

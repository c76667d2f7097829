/*
 * Shows a grid of sixteen tiles, each a title paired by index with an icon, and opens a system
 * settings screen when one is tapped. Once the layout is inflated, onViewCreated hands both arrays
 * to a GridAdapter and installs one click listener that branches on the tapped position. Each
 * branch builds an Intent for a settings action, some only after an SDK_INT check, and starts it.
 * When the version is too old or the launch throws, the same short toast is shown instead, so a
 * failed launch ends in a message rather than an exception.
 */
package com.eldetec.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class AppsFragment extends Fragment {

    /**
     * Tile titles in display order. The listener below handles positions 0 to 15, one per entry,
     * so adding, removing or reordering an entry here moves every later tile onto a different
     * branch unless the branches move with it.
     */
    String[] title_text = {
            "App Uninstaller",
            "Data Usage",
            "App development",
            "Usage access",
            "Default application",
            "Manage all apps",
            "Notification access",
            "Privacy",
            "Account and sync",
            "Security setting",
            "Voice input",
            "VPN",
            "DND",
            "Adaptive notification",
            "Overlay permission",
            "GPS",
    };

    /**
     * Drawable ids handed to the adapter alongside title_text, sixteen in all, one per title;
     * edits to either array need the same length and order in the other.
     */
    int[] icon = { R.drawable.ic_baseline_info_24,R.drawable.ic_baseline_android_24,
            R.drawable.ic_baseline_developer_mode_24,R.drawable.ic_baseline_data_usage_24,
            R.drawable.ic_baseline_apps_24,R.drawable.ic_baseline_app_settings_alt_24,
            R.drawable.ic_baseline_notifications_active_24,R.drawable.privacy_tip_24,
            R.drawable.ic_baseline_account_circle_24,R.drawable.ic_baseline_security_24,
            R.drawable.ic_baseline_settings_voice_24,R.drawable.ic_baseline_vpn_lock_24,
            R.drawable.do_disturb,R.drawable.adaptive_notification,
            R.drawable.overlay,R.drawable.location_on_24
    };

    /**
     * Assigned in onViewCreated; it stays null until the view has been created.
     */
    GridView gridView;


    /**
     * attachToRoot is false because the fragment framework adds the returned view to container
     * itself; attaching it here as well would give the view two parents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_apps, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireView returns the view from onCreateView, the same object as the view parameter,
        // and throws IllegalStateException if onCreateView returned null.
        gridView = requireView().findViewById(R.id.grid_view);

        // The fragment is attached while its view is being created, so getContext has a context to
        // give the adapter at this point.
        GridAdapter gridAdapter = new GridAdapter(getContext(), title_text, icon);

        gridView.setAdapter(gridAdapter);

        // The lambda parameter is named view1 because Java does not let a lambda parameter
        // redeclare the enclosing method's view parameter. Positions outside 0 to 15 match no
        // branch and the tap does nothing.
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            // The first tile opens the general application settings list. Catching Exception
            // covers ActivityNotFoundException, which startActivity throws when no activity
            // handles the action.
            if (position == 0) {
                try {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 1) {
                try {
                    // The data usage action is only requested on P and later. On older versions
                    // the else branch shows the same toast as the catch, so the user sees one
                    // message whether the version is too low or the screen is missing.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        startActivity(new Intent(Settings.ACTION_DATA_USAGE_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 2) {
                try {
                    // No version check here; any failure to open the developer options screen
                    // lands in the catch.
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 3) {
                try {
                    // Below LOLLIPOP this tile shows the toast without trying to launch anything.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 4) {
                try {
                    // Default apps screen from N upward; earlier versions get the toast directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 5) {
                try {
                    // No version gate; the catch is the only fallback.
                    startActivity(new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 6) {
                try {
                    // Gated at LOLLIPOP_MR1. Older devices take the toast branch.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 7) {
                try {
                    // Gated at ECLAIR. Older devices take the toast branch.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR) {
                        startActivity(new Intent(Settings.ACTION_PRIVACY_SETTINGS));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 8) {
                try {
                    // Account sync settings, launched without a version check.
                    startActivity(new Intent(Settings.ACTION_SYNC_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 9) {
                try {
                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 10) {
                try {
                    startActivity(new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 11) {
                try {
                    // The VPN screen is requested only from N upward; earlier versions get the
                    // toast.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
                    } else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 12) {
                try {
                    // Uses a raw action string rather than a Settings constant, with no version
                    // check. It opens only if the device has an activity for that action;
                    // otherwise startActivity throws and the catch shows the toast.
                    startActivity(new Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS"));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 13) {
                try {
                    // Same raw-string approach as the DND tile, with the catch as the only
                    // fallback.
                    startActivity(new Intent("android.settings.NOTIFICATION_ASSISTANT_SETTINGS"));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 14) {
                try {
                    // Overlay permission screen, launched only from M upward.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                    }
                    else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
            else if (position == 15) {
                try {
                    // Last handled position; the location source screen is launched with no
                    // version check.
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

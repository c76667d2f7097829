/*
 * Shows a grid of tiles, each of which opens one system settings screen. After the fragment's
 * layout is inflated, onViewCreated fills the grid through GridAdapter with the parallel
 * title_text and icon arrays. It then attaches a click listener that maps the tapped position to a
 * Settings intent action. Every launch is wrapped in try/catch, and two tiles also check the SDK
 * level first, so a screen the device can't open shows a short toast instead of crashing. A tile's
 * title, icon and click branch are tied together only by sharing the same index, so their order
 * must stay aligned.
 */
package com.eldetec.settings;

import android.content.Intent;
import android.os.Build;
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

public class GeneralFragment extends Fragment {
    /**
     * Set in onViewCreated from the inflated layout and null before that.
     */
    GridView gridView;

    // Tile titles; index matches the icon array and the click handler below
    String[] title_text =
            {
                    "All Settings",
                    "Wifi",
                    "Bluetooth",
                    "Mobile Data",
                    "Flight mode",

                    "Sound",
                    "Regulatory Info",

                    "Network",
                    "Device info",
                    "Accessibility",

                    "Add account",

                    "Screen Cast",
                    "Security",
                    "Storage setting",
                    "Caption",
                    "Print",

                    "Network and Internet",

                    "Home",
                    "Sync",
                    "Manage file",
                    "Write setting",

                    "Web-view",
                    "Fingerprint Lock",

                    "NFC Setting",

            };

    /**
     * Gives one drawable per tile, in the same order as title_text. GridAdapter counts tiles from
     * title_text.length and reads icon[position], so both arrays must keep the same length (24
     * entries each now). If icon were shorter, drawing the last tiles would throw
     * ArrayIndexOutOfBoundsException.
     */
    int[] icon =
            {
                    R.drawable.ic_settings_24,
                    R.drawable.ic_baseline_wifi_24,
                    R.drawable.ic_baseline_bluetooth_audio_24,
                    R.drawable.mobile_data,
                    R.drawable.ic_baseline_flight_24,

                    R.drawable.ic_baseline_volume_up_24,
                    R.drawable.ic_perm_device_information_24,


                    R.drawable.ic_baseline_network_check_24,
                    R.drawable.ic_baseline_info_24,
                    R.drawable.ic_baseline_accessibility_24,

                    R.drawable.ic_baseline_account_circle_24,
                    R.drawable.ic_baseline_cast_connected_24,
                    R.drawable.ic_baseline_security_24,
                    R.drawable.ic_baseline_storage_24,

                    R.drawable.ic_baseline_landscape_24,
                    R.drawable.ic_print,

                    R.drawable.ic_baseline_connect_without_contact_24,

                    R.drawable.ic_home,
                    R.drawable.ic_sync,
                    R.drawable.ic_file,
                    R.drawable.ic_edit,

                    R.drawable.web_24,
                    R.drawable.fingerprint,
                    R.drawable.nfc_24,
            };

    /**
     * Kept public and argument-free so the framework can recreate the fragment, for example after
     * a configuration change, by instantiating it without parameters.
     */
    public GeneralFragment() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself. Passing container still lets the layout's root resolve its layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_general, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireView() returns the view that was just passed in, so it can't throw here.
        // fragment_general must contain grid_view, or gridView is null and setAdapter fails.
        gridView = requireView().findViewById(R.id.grid_view);
        // getContext() is non-null while the view exists. The adapter keeps the context and uses
        // it to get a LayoutInflater on its first draw.
        GridAdapter adapter = new GridAdapter(getContext(), title_text, icon);
        gridView.setAdapter(adapter);
        // Only position picks the action. id is always 0 because GridAdapter.getItemId returns 0.
        // Positions 0 to 23 each have one branch, and any other position falls through every
        // branch and does nothing.
        gridView.setOnItemClickListener((parent, v, position, id) ->
        {

            // Every branch has the same shape: build an Intent for one Settings action and start
            // it. If no activity on the device resolves that action, startActivity throws
            // ActivityNotFoundException and the catch shows the toast instead.
            if (position == 0) {
                try {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                } catch (Exception e) {
                    // The same toast text is used for every failure in this listener, whatever the
                    // cause.
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else  if (position == 1) {
                try {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
              } else if (position == 2) {
                try {
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 3) {
                try {
                    // The Mobile Data tile opens the internet connectivity panel, a sheet shown
                    // over the current app rather than a full settings screen. Settings.Panel was
                    // added in API 29; where no activity handles the action, the launch falls into
                    // the catch.
                    startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 4) {
                try {
                    startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 5) {
                try {
                    startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 6) {
                try {
                    // If the device provides no regulatory information screen, this launch ends in
                    // the toast.
                    startActivity(new Intent(Settings.ACTION_SHOW_REGULATORY_INFO));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 7) {
                try {
                    // Tile 7 ("Network") opens the mobile network operator chooser, not general
                    // network settings; tile 16 opens those.
                    startActivity(new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 8) {
                try {
                    startActivity(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 9) {
                try {
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 10) {
                try {
                    // Opens the system picker for choosing an account type to add.
                    startActivity(new Intent(Settings.ACTION_ADD_ACCOUNT));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 11) {
                try {
                    startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 12) {
                try {
                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 13) {
                try {
                    startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 14) {
                try {
                    // The Caption tile opens captioning settings. Its icon at index 14 is the
                    // landscape drawable, which shows that titles and icons are paired by index
                    // alone.
                    startActivity(new Intent(Settings.ACTION_CAPTIONING_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 15) {
                try {
                    startActivity(new Intent(Settings.ACTION_PRINT_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 16) {

                try {
                    // Worked example: tapping the seventeenth tile, position 16 ("Network and
                    // Internet"), reaches this branch and launches the wireless and networks
                    // settings screen.
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 17) {

                try {
                    // Opens the screen for choosing the default home app.
                    startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 18) {

                try {
                    // Opens the account sync settings screen.
                    startActivity(new Intent(Settings.ACTION_SYNC_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 19) {
                try {
                    // ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION exists only from API 30
                    // (Build.VERSION_CODES.R). On older releases the toast is shown without trying
                    // a launch, and on newer ones the catch still covers devices without the
                    // screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 20) {

                try {
                    // The write-settings permission screen exists from API 23 (M). For example, on
                    // API 22 tapping position 20 goes straight to the else branch and shows the
                    // toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS));
                    } else {
                        Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 21) {

                try {
                    // Opens the screen for choosing the WebView implementation, where the device
                    // offers one.
                    startActivity(new Intent(Settings.ACTION_WEBVIEW_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 22) {

                try {

                    // Launches fingerprint enrollment; if no activity handles it, the catch shows
                    // the toast.
                    startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            } else if (position == 23) {

                try {
                    // Position 23 matches the final entry in both arrays. A new tile needs a
                    // title, an icon and a branch, all added at the same index.
                    startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Sorry this feature will not work on your device.", Toast.LENGTH_SHORT).show();

                }
            }

        });
    }
}

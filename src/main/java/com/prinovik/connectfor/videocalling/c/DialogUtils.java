/*
 * Static helpers for sharing the app and for two full-screen confirmation dialogs. shareApp sends
 * a plain-text message that ends in a Play Store address built from the given package name.
 * showExitDialog and showShareDialog each build a non-cancelable Dialog from a layout, set its
 * texts and load a native ad with a fallback image into it. They then wire two cards: cardclose
 * only dismisses the dialog. On cardopen the exit dialog dismisses and starts ThankYouActivity,
 * and the share dialog dismisses and calls shareApp with the app's own package name. Each call
 * builds and shows a new dialog, so calling twice stacks two dialogs.
 */
package com.prinovik.connectfor.videocalling.c;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.prinovik.connectfor.videocalling.Activity.ThankYouActivity;
import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.R;

public class DialogUtils {

    /**
     * Takes a context but stores nothing. All the helpers are static and need no instance.
     */
    public DialogUtils(Context context) {

    }

    public static void shareApp(Context context, String app_package_name) {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: "
                        + Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name));
        // Setting EXTRA_TEXT again replaces the text put just above, so the receiving app gets
        // this message with the app name from resources.
        share.putExtra(Intent.EXTRA_TEXT, "Hey!\n Try this small but powerful application '" + context.getResources().getString(R.string.app_name) + "' at\n"
                + " https://play.google.com/store/apps/details?id=" + app_package_name);
        share.setType("text/plain");
        // Starts the send action directly with no chooser wrapper, so the system decides how to
        // offer the apps that accept text/plain.
        context.startActivity(share);
    }



    public static void showExitDialog(final Context context) {

        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.exitdiliog);
        // Stretches the dialog window to fill the screen in both directions, overriding the size
        // the style would otherwise give it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With cancel turned off, the back key and taps outside do not close the dialog. Only the
        // two cards close it.
        dialog.setCancelable(false);


        final CardView closeCard = (CardView) dialog.findViewById(R.id.cardclose);
        final CardView openCard = (CardView) dialog.findViewById(R.id.cardopen);


        TextView txtTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView txtText = (TextView) dialog.findViewById(R.id.dialog_wait_message2);
        TextView txtCancel = (TextView) dialog.findViewById(R.id.no);
        TextView txtOk = (TextView) dialog.findViewById(R.id.yes);

        txtCancel.setText("NO");
        txtOk.setText("Exit");
        txtTitle.setText("Exit Application");

        // Title and message are forced to black from resources, whatever the dialog style sets.
        txtTitle.setTextColor(context.getResources().getColor(R.color.black));
        txtText.setText("Are you Sure to Exit ?");
        txtText.setTextColor(context.getResources().getColor(R.color.black));

        LinearLayout facebookAdContainer = dialog.findViewById(R.id.native_container);
        ImageView fallbackBanner = dialog.findViewById(R.id.banner);
        AdLoaderHelper.loadFacebookNativeAd(context, facebookAdContainer, fallbackBanner);


        openCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the next activity starts, so it is not left open
                // behind the new screen.
                dialog.dismiss();

                Intent intent = new Intent(context, ThankYouActivity.class);
                context.startActivity(intent);

            }
        });

        closeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public static void showShareDialog(final Context context) {

        final Dialog dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.user_share_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Same full-screen, non-cancelable setup as the exit dialog. Only the two cards close it.
        dialog.setCancelable(false);


        final CardView closeCard = (CardView) dialog.findViewById(R.id.cardclose);
        final CardView openCard = (CardView) dialog.findViewById(R.id.cardopen);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_icon);
        // The icon view is set in code to the app logo rather than left to the layout.
        imageView.setImageResource(R.mipmap.logo);


        TextView txtCancel = (TextView) dialog.findViewById(R.id.no);
        TextView txtOk = (TextView) dialog.findViewById(R.id.yes);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.dialog_title);

        txtCancel.setText("Cancel");
        txtOk.setText("Share");
        txtTitle.setText("If you like our App, please share this app");

        LinearLayout facebookAdContainer = dialog.findViewById(R.id.native_container);
        ImageView fallbackBanner = dialog.findViewById(R.id.banner);
        AdLoaderHelper.loadFacebookNativeAd(context, facebookAdContainer, fallbackBanner);

        openCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Shares using this app's own package name, so the link always points at this
                // app's store page.
                shareApp(context, "com.prinovik.connectfor.videocalling");


            }
        });

        closeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

}

/*
 * Lets a user type a numeric article id and opens LevelActivity for it, passing a fixed title and
 * an empty cover.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.base.SqBaseActivity;

public class BookEntryActivity extends SqBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_entry);

        EditText etBookId = findViewById(R.id.etBookId);
        Button btnGo = findViewById(R.id.btnGo);

        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());

        btnGo.setOnClickListener(v -> {
            String id = etBookId.getText().toString();
            // Empty input does nothing. Text that is not a whole number in int range, such as
            // "12a", " 12" or "3000000000", is dropped by the catch without any message.
            if (!id.isEmpty()) {
                int articleId;
                try {
                    articleId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    return;
                }
                // For the input "42", LevelActivity receives articleId 42 as an int extra.
                Intent intent = new Intent(this, LevelActivity.class);
                intent.putExtra("articleId", articleId);
                intent.putExtra("title", "测试绘本");
                intent.putExtra("cover", "");
                startActivity(intent);
            }
        });
    }
}

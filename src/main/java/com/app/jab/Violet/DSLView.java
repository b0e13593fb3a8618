package com.app.jab.Violet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityDslviewModernBinding;

public class DSLView extends AppCompatActivity implements TaskCompletedObjectDataList {

    ActivityDslviewModernBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDslviewModernBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onTaskCompleted(Object result) {
    }
}

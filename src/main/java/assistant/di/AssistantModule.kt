package assistant.di

import androidx.room.Room
import com.ms.assistantcore.nw.AppDatabase
import com.ms.assistantcore.nw.NetworkInterceptor
import com.ms.assistantcore.nw.repository.UserRepo
import com.ms.assistantcore.store.SettingPreference
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the assistant module takes from Koin: its settings store, the network check of its HTTP
 * client, its Room store ("assistant-db", rebuilt from scratch when its schema changes), the user
 * repository and a chat view model per request. Loaded by the app's startKoin with its other
 * modules.
 */
val assistantModule: Module = module {
    single { SettingPreference.getInstances(androidContext()) }
    single { NetworkInterceptor(androidContext()) }
    single {
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "assistant-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    single { UserRepo(androidContext()) }
    factory { MaGPTViewModel(androidContext()) }
}

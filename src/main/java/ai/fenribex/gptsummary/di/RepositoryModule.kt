package ai.fenribex.gptsummary.di

import ai.fenribex.gptsummary.data.repository.FireStoreRepository
import ai.fenribex.gptsummary.data.repository.LibraryRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import unnamed.LibraryRepository

/**
 * The repositories not tied to one network service (GoogleBookRepository, OpenAIRepository and
 * AuthenticationRepository are declared with their services).
 */
fun repositoryModule(): Module = module {
    single<LibraryRepository> { LibraryRepositoryImpl(get()) }
    singleOf(::FireStoreRepository)
}
